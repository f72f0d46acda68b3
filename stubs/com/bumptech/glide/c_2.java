// Stand-in for a merged static helper class under its compiled name; h0 maps a bank-account
// token for the bridge.
package com.bumptech.glide;

import app.bridge.ResultMap;
import app.connections.Token;

public final class c_2 {
    private c_2() {
    }

    public static ResultMap h0(Token token) {
        ResultMap map = new ResultMap();
        map.put("id", token.getId());
        map.put("bankName", token.getBankName());
        map.put("last4", token.getLast4());
        return map;
    }
}
