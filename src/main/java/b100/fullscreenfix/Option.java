/*
 * Named text setting whose value the config loader overwrites; subclasses may parse it in get().
 */
package b100.fullscreenfix;

public class Option {

	public final String name;
	public String value;

	public Option(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public Object get() {
		return value;
	}

	public boolean getBoolean() {
		return Boolean.parseBoolean(value);
	}
}
