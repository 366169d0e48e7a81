/*
 * Holds a title and a fixed list of customer names, and tells registered listeners when the title
 * changes.
 */
package examples.bean;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class Bean1
{
	private String title = "Bean1";
	private String[] customers = {"tom", "dick", "harry"};
	PropertyChangeSupport pcs = new PropertyChangeSupport(this);
	
	/**
	 * Returns null for any index outside 0..2 instead of throwing.
	 */
	private String getCustomer(int idx)
	{
		if ( idx < 0 ) return null;
		if ( idx >= this.customers.length) return null;
		return this.customers[idx];
	}
	
	public String getTitle()
	{
		return this.title;
	}
	
	public void setTitle(String title)
	{
		String oldTitle = this.title;
		this.title = title;
		// Sends the old and new value under the name "Title"; PropertyChangeSupport skips the
		// event when both are equal and non-null.
		pcs.firePropertyChange("Title", oldTitle, this.title);
	}
	
	public synchronized void addPropertyChangeListener(final PropertyChangeListener p)
	{
		pcs.addPropertyChangeListener(p);
	}
	
}
