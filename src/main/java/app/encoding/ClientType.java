/*
 * Lists two client kinds; UNKNOWN is declared first, giving it ordinal 0.
 */
package app.encoding;

public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE
}
