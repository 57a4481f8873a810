/*
 * Roles a user can hold in a group, each tied to a fixed integer code.
 */
package cube.ware.data.model.team;

public enum TeamMemberType {
     Owner(1),
     Manager(2),
     Member(3),
     NoMember(10);

    private int value;

    private TeamMemberType(int value){
        this.value=value;
    }
    public final int getValue() {
        return value;
    }

    /**
     * Linear search over values(); an unmatched code such as 5 yields NoMember, the same result as
     * code 10.
     */
    public final static TeamMemberType typeOfValue(int value){
        for(TeamMemberType t:TeamMemberType.values()){
            if(t.getValue()==value){
                return t;
            }
        }
        return NoMember;
    }
}
