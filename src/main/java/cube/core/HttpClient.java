package cube.core;

/**
 * Runs requests that report through an HttpListener (see HttpRequest.setListener); the work is
 * done by HttpExecutor.
 */
public class HttpClient {

    public static void enqueue(HttpRequest request) {
        HttpExecutor.enqueue(request);
    }

    /** The answer, or null when none came. */
    public static HttpResponse execute(HttpRequest request) {
        return HttpExecutor.execute(request);
    }
}
