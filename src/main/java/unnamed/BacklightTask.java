/*
 * Timer task that sets the backlight to full level, swallowing any Throwable so the scheduling
 * Timer thread survives.
 */
package unnamed;

import com.nokia.mid.ui.DeviceControl;

import java.util.TimerTask;

public final class BacklightTask extends TimerTask {

	public final void run() {	
		try{
			
			DeviceControl.setLights(0, 100); // backlight at full level (0 - 100)
		}
	
		catch(Throwable e){
	
		}
		
	}
	
	
}
