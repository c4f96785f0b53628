// Stand-in for Xiaomi MiPush's PushChannelRegion (not served here): the push server region an
// app registers with.
package com.xiaomi.push.service.module;

public enum PushChannelRegion {
    Global
}
