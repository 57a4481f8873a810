/*
 * Online presence states, each paired with a fixed integer code; parse turns a code back into a
 * state and falls back to None for unknown codes such as 7, while getType returns a state's code.
 */
package cube.ware.data.room.model.user;

public enum OnlineState {

    None(0),
    Online(1),
    Busy(2),
    Leave(3),
    Offline(4),
    ;

    private int status;

    private OnlineState(int status) {
        this.status = status;
    }

    public static OnlineState parse(int status) {
        for (OnlineState state : OnlineState.values()) {
            if (state.status == status) {
                return state;
            }
        }
        return None;
    }

    public static int getType(OnlineState state) {
        return state.status;
    }
}
