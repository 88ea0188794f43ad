// Stand-in for the AmneziaWG tunnel library's ParseException.
package org.amnezia.awg.config;

public class ParseException extends Exception {
  private final Class<?> parsingClass;
  private final CharSequence text;

  public ParseException(Class<?> parsingClass, CharSequence text) {
    this.parsingClass = parsingClass;
    this.text = text;
  }

  public Class<?> getParsingClass() {
    return parsingClass;
  }

  public CharSequence getText() {
    return text;
  }
}
