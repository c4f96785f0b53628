// Stand-in for Getui's message.GTTransmitMessage (not served here): a pass-through message,
// delivered to the app only.
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private final byte[] mPayload;

    public GTTransmitMessage(byte[] payload) {
        mPayload = payload;
    }

    public byte[] getPayload() {
        return mPayload;
    }
}
