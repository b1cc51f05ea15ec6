// Stand-in for the vendor's PelroVo monitoring agent (PelroVoAgent), with only the members this app calls.
// It keeps what it is given in memory and sends nothing anywhere.
package com.pelrovo.agent.android;

import com.pelrovo.agent.android.core.utils.ContextConfig;

public class PelroVoAgent {
    private static ContextConfig contextConfig;

    public static void setContextConfig(ContextConfig config) {
        contextConfig = config;
    }
}
