/*
 * Subclasses the igexin PushService unchanged, adding no fields or methods.
 */
package fr.peldezo.peldezo.service.notification;

import com.igexin.sdk.PushService;

public class YFQPushService extends PushService {
}
