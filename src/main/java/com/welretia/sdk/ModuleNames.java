/*
 * Maps a module type number to a display name. Numbers 1 through 9 each have their own label, and
 * any other value gives "Unknown".
 */
package com.welretia.sdk;

public class ModuleNames {
   /**
    * For example, 7 returns "Ads", while 0 or 10 falls to the default case and returns "Unknown".
    */
   public static String getModuleName(int type) {
      String name;
      switch(type) {
      case 1:
         name = "User";
         break;
      case 2:
         name = "Pay";
         break;
      case 3:
         name = "Push";
         break;
      case 4:
         name = "Share";
         break;
      case 5:
         name = "Analysis";
         break;
      case 6:
         name = "Download";
         break;
      case 7:
         name = "Ads";
         break;
      case 8:
         name = "Deliver";
         break;
      case 9:
         name = "Notification";
         break;
      default:
         name = "Unknown";
      }

      return name;
   }
}
