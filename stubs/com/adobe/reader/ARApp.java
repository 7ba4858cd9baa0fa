/*
 * Stand-in for the PDF reader library's application class, which is outside code that cannot be
 * had here. ApplicationModule names it only as a class literal, so it is empty.
 */
package com.adobe.reader;

public class ARApp {
}
