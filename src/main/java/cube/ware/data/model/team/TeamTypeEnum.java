/*
 * Kinds of group, each bound to an integer code: Normal is 0 and Advanced is 1.
 */
package cube.ware.data.model.team;

public enum TeamTypeEnum {


    /**
     * 普通群
     */
    Normal(0),

    /**
     * 高级群
     */
    Advanced(1);


    private int value;


    public final int getValue() {
        return value;
    }

      TeamTypeEnum(int value){
        this.value=value;
    }

    /**
     * Scans the two constants; any code other than 1, such as -1 or 7, falls back to Normal.
     */
    public final static TeamTypeEnum typeOfValue(int value){
        for(TeamTypeEnum t:values()){
            if(t.getValue()==value){
                return t;
            }
        }
        return Normal;
    }

}
