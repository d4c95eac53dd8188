// Stands in for protobuf-javalite (GeneratedMessageLite) under an obfuscated name: the app's own
// message classes extend it.
package com.google.protobuf;

/** A message: plain fields held by the subclass. */
public abstract class u_2 {
}
