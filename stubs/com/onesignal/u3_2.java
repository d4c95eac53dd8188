// Stands in for OneSignal 4 (its language context) under an obfuscated name.
package com.onesignal;

/** Where the device language is read from (see e4_2). */
public class u3_2 {
}
