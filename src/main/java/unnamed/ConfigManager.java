package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Holds the common parameters sent with every request; reload() drops them and the loaded config. */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final Map<String, String> params = new HashMap<>();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public synchronized Map<String, String> getParams() {
        if (params.isEmpty()) NetworkInitializer.fillParams(params);
        return new HashMap<>(params);
    }

    public synchronized void reload() {
        params.clear();
        SplashPresenter.reset();
    }
}
