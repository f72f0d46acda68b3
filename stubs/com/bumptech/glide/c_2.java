// Stand-in for an obfuscated helper bag of the React Native payment bridge: b0 names a card brand
// as JS knows it, c0 turns a bank-linking result into an event map.
package com.bumptech.glide;

import connections.ConnectionsResult;
import payments.CardBrand;
import reactbridge.EventMap;

public final class c_2 {
    private c_2() {
    }

    public static String b0(CardBrand brand) {
        return brand == null ? "Unknown" : brand.name();
    }

    public static EventMap c0(ConnectionsResult result) {
        EventMap map = new EventMap();
        map.put("status", result.getStatus());
        if (result.getSessionId() != null) {
            map.put("sessionId", result.getSessionId());
        }
        if (result.getError() != null) {
            map.put("error", result.getError().getMessage());
        }
        return map;
    }
}
