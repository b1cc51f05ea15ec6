// Stand-in for the vendor's PelroVo monitoring agent ContextConfig, with only the members this app calls:
// the user data the app attaches to the agent's reports, kept locally.
package com.pelrovo.agent.android.core.utils;

import java.util.HashMap;

public class ContextConfig {
    private String searchValue;
    private HashMap<String, String> extra;

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setExtra(HashMap<String, String> extra) {
        this.extra = extra;
    }
}
