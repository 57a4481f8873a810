/*
 * Hands out Retrofit service proxies. Each base URL gets one Retrofit, built on first request and
 * kept in a map, and all of them share one OkHttpClient with 30-second connect, read and write
 * timeouts.
 */
package cube.ware.data.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the cube.ware data layer: Gson bodies and RxJava 1 Observables,
 * one Retrofit per base URL on a shared OkHttpClient.
 */
public class ApiManager {

    private static final int TIMEOUT = 30;

    private static final ApiManager instance = new ApiManager();

    private final OkHttpClient mOkHttpClient;

    private final Map<String, Retrofit> mRetrofitMap = new ConcurrentHashMap<>();

    private ApiManager() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    public static ApiManager getInstance() {
        return instance;
    }

    /**
     * 获取接口服务
     *
     * @param clazz   Retrofit接口
     * @param baseUrl 服务器地址
     */
    public <T> T getApiService(Class<T> clazz, String baseUrl) {
        // The key is the base URL string exactly as given, so URLs differing only in a trailing
        // slash get separate Retrofit instances.
        Retrofit retrofit = mRetrofitMap.get(baseUrl);
        if (retrofit == null) {
            // Retrofit's builder throws IllegalArgumentException when a base URL with a path
            // doesn't end in "/"; nothing is cached then.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(mOkHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            mRetrofitMap.put(baseUrl, retrofit);
        }
        // A new proxy is made on every call; only the Retrofit is reused.
        return retrofit.create(clazz);
    }
}
