package cube.core;

/**
 * Life of a request run by HttpClient, each call naming the request by its tag: onStart, then
 * onResponse and onComplete when an answer came, or onFailure when none did.
 */
public interface HttpListener {

    void onStart(long requestTag);

    void onResponse(long requestTag, HttpResponse response);

    void onComplete(long requestTag);

    void onCancel(long requestTag);

    void onFailure(long requestTag, HttpRequest request, Exception e);
}
