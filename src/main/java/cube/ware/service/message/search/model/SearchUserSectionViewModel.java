/*
 * Section list item for grouping CubeUser entries. One constructor makes a header row with a title
 * text; the other wraps a user as a body row.
 */
package cube.ware.service.message.search.model;

import com.chad.library.adapter.base.entity.SectionEntity;

import cube.ware.data.room.model.user.CubeUser;

/**
 * @hint 仅用通讯录分组
 */

public class SearchUserSectionViewModel extends SectionEntity<CubeUser> {

    public SearchUserSectionViewModel(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SearchUserSectionViewModel(CubeUser t) {
        super(t);
    }
}
