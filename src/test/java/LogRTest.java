/*
 * Tests the LogR calculator by building it, collecting its text fields and buttons in layout
 * order, then firing button listeners directly and comparing the three field texts. Further tests
 * check that main opens a 300 by 300 window with a loaded icon that is disposed on closing, and
 * that the plug-in's execute opens the same window.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.MediaTracker;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class LogRTest {
	private List<TextField> tfs=new ArrayList<TextField>();
	private List<Button> bts=new ArrayList<Button>();

	@Before
	public void setUp() {
		LogR logR=new LogR();
		logR.init();
		// The tests assume this depth-first order: field 0 is probability, 1 odds, 2 log odds;
		// button 0 calculates and button 1 clears.
		collect(logR);
	}
	private void collect(Container c) {
		for(Component k:c.getComponents()) {
			if(k instanceof TextField) tfs.add((TextField)k);
			if(k instanceof Button) bts.add((Button)k);
			if(k instanceof Container) collect((Container)k);
		}
	}
	// Types the three fields, presses the button and returns what the fields show.
	private String press(int button,String... in) {
		// Only as many fields as strings given are overwritten.
		for(int i=0;i<in.length;i++) tfs.get(i).setText(in[i]);
		Button b=bts.get(button);
		// Calling the listener directly runs it synchronously, so the fields can be read straight
		// after.
		b.getActionListeners()[0].actionPerformed(new ActionEvent(b,ActionEvent.ACTION_PERFORMED,b.getLabel()));
		return tfs.get(0).getText()+" "+tfs.get(1).getText()+" "+tfs.get(2).getText();
	}
	// Finds the showing calculator window, checks it and returns it.
	private Frame shownFrame() {
		for(Frame f:Frame.getFrames()) if(f.isShowing()&&"Log Odds Ratio Calculator".equals(f.getTitle())) {
			assertTrue(f.getComponent(0) instanceof LogR);
			return f;
		}
		fail("no calculator window");
		return null;
	}

	@Test
	public void calculatesFromEachField() {
		// 0.2/0.8 gives odds 0.25, and ln 0.25 ≈ -1.386.
		assertEquals("0.2 0.25 -1.3862944",press(0,"0.2","",""));
		// Odds 3 give probability 3/(1+3) = 0.75 and ln 3 ≈ 1.099.
		assertEquals("0.75 3.0 1.0986123",press(0,"","3",""));
		assertEquals("0.5 1.0 0.0",press(0,"","","0"));
	}
	@Test
	public void readsOnlyTheFirstNonBlankField() {
		// The probability field is read and the odds of 9 are overwritten.
		assertEquals("0.5 1.0 0.0",press(0,"0.5","9",""));
		assertEquals("0.0 0.0 0.0",press(0," ","",""));
	}
	@Test
	public void clearEmptiesTheFields() {
		assertEquals("  ",press(1,"0.2","0.25","-1.3862944"));
	}
	@Test
	public void mainOpensTheWindowAndClosingDisposesIt() throws InterruptedException {
		LogR.main(new String[0]);
		Frame f=shownFrame();
		MediaTracker mt=new MediaTracker(f);
		mt.addImage(f.getIconImage(),0);
		// Blocks until the icon has loaded or failed, so the width check afterwards is meaningful.
		mt.waitForAll();
		assertFalse(mt.isErrorAny());
		assertTrue(f.getIconImage().getWidth(null)>0);
		assertEquals(300,f.getWidth());
		assertEquals(300,f.getHeight());
		f.dispatchEvent(new WindowEvent(f,WindowEvent.WINDOW_CLOSING));
		assertFalse(f.isDisplayable());
	}
	@Test
	public void plugInOpensTheCalculator() {
		PlugInI plugIn=new PlugInLogR();
		plugIn.execute();
		// Disposing keeps this window from being found by later shownFrame lookups.
		shownFrame().dispose();
	}
}
