package cube.ware.impl;

import cube.ware.core.CoreConfig;

/**
 * Holds the app's CoreConfig. The Application sets it before any *ApiFactory class loads, because
 * those read getConfig().getAppBaseUrl() once in their static initialisers.
 */
public class UIRoot {

    private static final UIRoot instance = new UIRoot();

    private CoreConfig config = new CoreConfig();

    private UIRoot() {
    }

    public static UIRoot getInstance() {
        return instance;
    }

    public CoreConfig getConfig() {
        return config;
    }

    public void setConfig(CoreConfig config) {
        this.config = config;
    }
}
