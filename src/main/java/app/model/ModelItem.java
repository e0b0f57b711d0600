/*
 * Mutable set of public fields for one item; toString returns the label, and "null" when no label
 * is set.
 */
package app.model;

import android.view.View;

import java.util.List;
import java.util.Set;

public class ModelItem extends BaseEvent {
  public View itemView;
  public int level, order;
  public String summary, title, label;
  public List verses;
  public List notes, sections, words, extras;

  @Override
  public String toString() {
    return label + "";
  }
}
