/*
 * Base for a named action run with an EventContext; the name, null from the no-argument
 * constructor, shows in toString.
 */
package us.zoom.video_sdk;

abstract public class EventAction {
	public String name;
	public EventAction() {
		this.name = null;
	}
	
	public EventAction(String name) {
		this.name = name;
	}
	
	public String getName() {
		return this.name;
	}
	
	abstract public void execute(EventContext event);
	
	@Override
	public String toString() {
		return "[EventAction:" + this.name + "]";
	}
}
