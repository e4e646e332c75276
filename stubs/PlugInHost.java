// Stand-in for the host program that loads PlugInLogR: it creates the plug-in and calls execute().
public class PlugInHost {
	public static void main(String[] args) {
		PlugInI plugIn=new PlugInLogR();
		plugIn.execute();
	}
}
