package cube.ware.service.message.chat.panel.input;

import android.text.Editable;

/**
 * Told of each change of the input text: the text after it, and where (start) how many
 * characters (count) replaced how many (before).
 */
public interface MessageEditWatcher {

    void afterTextChanged(Editable s, int start, int before, int count);
}
