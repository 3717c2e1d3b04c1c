/*
 * Receives the outcome of a channel login, either a UserInfo result or a failure message.
 */
package com.welretia.sdk;

public interface ChannelCallback {
   void onLoginFailure(String message);

   void onLogin(UserInfo result);
}
