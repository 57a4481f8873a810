/*
 * Lists the chat status kinds, each tied to an integer code; parse returns the first constant
 * whose code matches, or None (-1) when none does.
 */
package cube.ware.service.message.chat.activity.base;

public enum ChatStatusType
{
    None(-1),
    NonRegistration(0),
    Normal(1),
    NotFriend(2),
    Group(3),
    Anonymous(4),
    ServiceNumber(5);

    private int type;

    ChatStatusType(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static ChatStatusType parse(int type){
        for (ChatStatusType typ : values()) {
            if (typ.type == type) {
                return typ;
            }
        }
        return None;
    }
}
