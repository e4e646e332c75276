/**
 * Opens the LogR calculator in its own window when executed.
 */
public class PlugInLogR implements PlugInI {
	public void execute() {
		String[] args={"Acme Research"};
		LogR.main(args);
	}
}
