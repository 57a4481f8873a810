/*
 * Integer codes for search result row types, used as item view types. The plain kinds are 0 to 6,
 * while the "more" rows and the extra full-text kinds use two-digit codes ending in 2.
 */
package cube.ware.service.message.search.model;

/**
 * 搜索类型
 */
public interface SearchType {
    int TYPE_CHAT_RECORD_MORE = 32;
    int TYPE_LINKMAN_MORE = 22;
    int TYPE_HINT = 0;
    int TYPE_USER = 1;
    int TYPE_GROUP = 2;
    int TYPE_CHAT_RECORD = 3;
    int TYPE_FILE = 4;
    int TYPE_CONTACT = 5;
    int TYPE_FILE_MORE = 42;
    int TYPE_SECRET_CHAT = 6;

    //全文搜索联系人、页面、文件数据类型
    int TYPE_VERIFY = 52;//验证
    int TYPE_SPAP = 62;//匹配spap
    int TYPE_SERVICE = 72;//功能栏
    int TYPE_GROUP_MORE = 82;//群----展示更多
}
