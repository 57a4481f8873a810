/*
 * Deprecated callback that delivers the chosen images as a list of LocalMedia entries.
 */
package cube.ware.service.message.file.listener;

import cube.ware.service.message.file.entity.LocalMedia;

import java.util.List;

@Deprecated
public interface OnImgItemSelected {
  void onImgSelected(List<LocalMedia> selectedImgList);
}
