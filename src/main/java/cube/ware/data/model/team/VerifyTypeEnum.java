/*
 * Join policies for a group, mapped to the integer codes 0, 1 and 2.
 */
package cube.ware.data.model.team;

public enum VerifyTypeEnum {



    /**
     * 允许任何人加入
     */
    Free(0),

    /**
     * 需要验证
     */
    Apply(1),

    /**
     * 不允许任何人加入
     */
    Private(2);


    private int value;


    public final int getValue() {
        return value;
    }


    VerifyTypeEnum(int value){
        this.value=value;
    }


    /**
     * Looks the code up among the three constants; an unknown code such as 3 resolves to the Apply
     * constant, not to Free or Private.
     */
    public final static VerifyTypeEnum typeOfValue(int value){
        for(VerifyTypeEnum t:VerifyTypeEnum.values()){
            if(t.getValue()==value){
                return t;
            }
        }
        return Apply;
    }

}
