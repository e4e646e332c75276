/*
 * Converts among a proportion, its odds and its log odds in a small AWT form that runs as an
 * applet or, through main, in a centered frame. init builds the rows and wires the buttons;
 * Calculate takes the first non-blank field, top down, as input and rewrites all three fields from
 * it.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class LogR extends Applet{
	private Label[] lbs=new Label[3];
	private TextField[] tfs=new TextField[3];
	private String[] lbsText={"Risk Ratio","Odds Ratio","Log Odds Ratio"};
	private Button cal=new Button("Calculate");
	private Button clear=new Button("Clear");
	private static int appletW=300,appletH=300;

	public void init() {
		for(int i=0;i<lbs.length;i++) {
			lbs[i]=new Label(lbsText[i]);
			tfs[i]=new TextField(10);
		}
		Container riskP=new Panel();
		riskP.add(lbs[0]);
		riskP.add(tfs[0]);
		Container oddsP=new Panel();
		oddsP.add(lbs[1]);
		oddsP.add(tfs[1]);
		Container lnP=new Panel();
		lnP.add(lbs[2]);
		lnP.add(tfs[2]);
		Container controlP=new Panel();
		controlP.add(cal);
		controlP.add(clear);
		// Blank spacer panels in the first and last of six rows keep the form vertically centered.
		setLayout(new GridLayout(6,1));
		add(new Panel());
		add(riskP);
		add(oddsP);
		add(lnP);
		add(controlP);
		add(new Panel());
		cal.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {cal(tfs[0].getText(),tfs[1].getText(),tfs[2].getText());}
		});
		clear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {clear();}
		});
		clear();
	}
	/**
	 * Example: 0.2 gives odds 0.2/0.8=0.25 and log odds ln 0.25≈-1.386. Non-numeric text makes the
	 * Double constructor throw NumberFormatException; all blank fields yield 0.0 everywhere.
	 */
	public void cal(String rr,String or,String lnor) {
		double r1=0.0,r2=0.0,r3=0.0;
		if(rr.trim().length()>0) {
			r1=new Double(rr).doubleValue();
			r2=r1/(1.0-r1);
			r3=Math.log(r2);
		}
		else if(or.trim().length()>0) {
			r2=new Double(or).doubleValue();
			r1=r2/(1.0+r2);
			r3=Math.log(r2);
		}
		else if(lnor.trim().length()>0) {
			r3=new Double(lnor).doubleValue();
			r2=Math.exp(r3);
			r1=r2/(1.0+r2);
		}
		// Values are narrowed to float before display, shortening the printed digits.
		tfs[0].setText(new Float((float)r1).toString());
		tfs[1].setText(new Float((float)r2).toString());
		tfs[2].setText(new Float((float)r3).toString());
	}
	public void clear() {
		for(int i=0;i<tfs.length;i++) tfs[i].setText("");
	}

	public static void main(String[] args) {
		final LogR logR=new LogR();
		logR.init();
		final Frame wd=new Frame();
		wd.addWindowListener(new WindowAdapter() {
			// Closing disposes only the frame; System.exit is never called.
			public void windowClosing(WindowEvent e) {wd.dispose();}
		});
		wd.setTitle("Log Odds Ratio Calculator");
		wd.add(logR, BorderLayout.CENTER);
		wd.setSize(appletW,appletH);
		// Centering the window
		Toolkit kit=Toolkit.getDefaultToolkit();
		Dimension screenSize=kit.getScreenSize();
		Dimension frameSize=wd.getSize();
		// Halving the size difference centers the frame; a 1920x1080 screen gives (810,390).
		wd.setLocation((screenSize.width-frameSize.width)/2,(screenSize.height-frameSize.height)/2);

		wd.setVisible(true);
		wd.setIconImage(kit.getImage("icon.gif"));
		wd.show();
	}
}
