/*
 * Two-method contract for components that can be started and stopped.
 */
package com.welretia.sdk;

public interface StartStopListener {
   void start();

   void stop();
}
