/*
 * Event pairing a numeric code, stored through the inherited setCode, with a message and a tag.
 */
package app.model;

public class ErrorMessage extends BaseEvent {

  private final CharSequence message;
  private final String tag;

  public ErrorMessage(int code, CharSequence message, String tag) {
    setCode(code);
    this.message = message;
    this.tag = tag;
  }

  public CharSequence getMessage() {
    return message;
  }
}
