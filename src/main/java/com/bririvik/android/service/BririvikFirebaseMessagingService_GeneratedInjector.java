/*
 * Lets the service's Hilt component fill one service instance; the base class calls it once, from
 * onCreate.
 */
package com.bririvik.android.service;

/**
 * Hilt's injector for the messaging service (generated code, written by hand): the service component
 * implements it.
 */
public interface BririvikFirebaseMessagingService_GeneratedInjector {
    void injectBririvikFirebaseMessagingService(BririvikFirebaseMessagingService service);
}
