/*
 * Deprecated callback that delivers the chosen files as a map keyed by integer.
 */
package cube.ware.service.message.file.listener;

import java.io.File;
import java.util.Map;

@Deprecated
public interface OnFileItemSelected {
  void onFileSelected(Map<Integer, File> selectedFileList);
}
