package cube.core;

/**
 * Result of an asynchronous HTTP request of the SDK. Every HTTP answer, whatever its status code,
 * goes to onResponse; onFailure gets requests that got no answer.
 */
public interface ResponseCallback {

    void onResponse(HttpResponse response);

    void onFailure(HttpRequest request, Exception e);
}
