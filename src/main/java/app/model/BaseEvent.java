/*
 * Empty abstract supertype over BaseModel, extended by DataHolder, ErrorMessage and ModelItem.
 */
package app.model;

import base.BaseModel;

public abstract class BaseEvent extends BaseModel {}
