/*
 * Takes the settings that AppData holds for the whole app (region group, rules, locale, theme,
 * Wi-Fi pause, network flags, background, start-up connect and the per-app lists) as one
 * ProfileSettings, the entry a profile gets when it has none of its own.
 */
package mapping;

import app.profile.AppData;
import app.profile.ProfileSettings;

public final class ConfigMapping {
    private ConfigMapping() {
    }

    public static ProfileSettings extractSettings(AppData appData) {
        return new ProfileSettings(appData.regionGroupId, appData.userRules, appData.locale, appData.theme, appData.wifiPause, appData.pauseWifis, appData.ipv6, appData.blockQuic, appData.allTraffic, appData.googleCnRewrite, appData.showBackground, appData.connectOnStartup, appData.appsMode, appData.appsInclude, appData.appsExclude);
    }
}
