/*
 * Declares two operations: reset, and getSession returning a Session.
 */
package session;

import model.Session;

public interface Handle {

	public abstract void reset();

	public abstract Session getSession();

}
