/*
 * Wraps a stored message so it can act as a multi-type list item and be compared by serial number.
 */
package cube.ware.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import cube.ware.data.room.model.message.CubeMessage;

import java.io.Serializable;

public class CubeMessageViewModel implements Serializable, MultiItemEntity {

    public CubeMessage mMessage;

    /**
     * The item's view type is the numeric value of the message type; mMessage must be set or this
     * throws.
     */
    @Override
    public int getItemType() {
        return mMessage.getMessageType().value;
    }

    /**
     * Two wrappers are equal when their messages share a serial number; all other contents are
     * ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CubeMessageViewModel) {
            CubeMessageViewModel message = (CubeMessageViewModel) obj;
            if (mMessage.getMessageSN() == message.mMessage.getMessageSN()) {
                return true;
            }
        }
        return false;
    }
}
