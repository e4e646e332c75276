// Stand-in for the plug-in interface of the host program that loads PlugInLogR; that program is not here.
public interface PlugInI {
	public void execute();
}
