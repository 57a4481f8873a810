/*
 * Serializable wrapper for one group-search keyword, set either through the constructor or through
 * the public field.
 */
package cube.ware.service.message.search.model;

import java.io.Serializable;

public class SearchGroupInfoModel implements Serializable {
    public SearchGroupInfoModel() {
    }

    public SearchGroupInfoModel(String keyword) {
        this.keyword = keyword;
    }

    public String keyword;
}
