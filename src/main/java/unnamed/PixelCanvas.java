/*
 * Full-screen canvas showing random colour noise: a background thread calls repaint and sleeps 10
 * ms while active, or just sleeps 250 ms otherwise. Each paint fills one cellSize square with
 * random pixels and tiles it over the screen. Key 4 shrinks the tile down to 4, key 6 grows it up
 * to 64, and key 0 ends the MIDlet.
 */
package unnamed;

import com.fenvetia.FenveTiaMIDlet;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class PixelCanvas extends Canvas implements Runnable
{
	private boolean		running;
	public boolean		active;


	private Random		random;


	private int 		cellSize;


	public FenveTiaMIDlet midlet;

	public PixelCanvas(FenveTiaMIDlet midlet)
	{
		this.midlet = midlet;
		
		running 	= true;
		active 		= false;

		random		= new Random();

		cellSize 	= 32;

		setFullScreenMode(true);
	}

	public final void startThread()
	{
		new Thread(this).start();
	} 

	public final void run()
	{

		while(running)
		{
			if(active)
			{
				repaint();
			}

			int sleepTime = (active)	?
				10								:	// fast (shown)
				250;									// slow (paused)
			try		{	Thread.sleep(sleepTime);	}
			catch(Exception e)	{				}
		}
	}

	public final void paint(Graphics g) 
	{
		Image img;
		Graphics GR; 

		System.out.println(cellSize);

		// The tile is rebuilt on every paint, so each frame shows new noise.
		img = Image.createImage(cellSize, cellSize);

		GR = img.getGraphics();

		for(int y = 0; y < cellSize; y++)
		{
			for(int x = 0; x < cellSize; x++)
			{
				GR.setColor
				(
					randomComponent(),
					randomComponent(),
					randomComponent()
				);

				GR.drawLine(x, y, x, y);
			}
		}

		int screenHeight = getHeight();
		int screenWidth = getWidth(); 
		
		for(int y = 0; y < screenHeight; y+=cellSize)
		{
			for(int x = 0; x < screenWidth; x+=cellSize)
			{
				g.drawImage(img, x, y,  Graphics.TOP | Graphics.LEFT);
			}
		}
	}

	public final void keyPressed(int key)
	{
		if(key == KEY_NUM0)	midlet.destroyApp(true);

		if(key == KEY_NUM4 && cellSize>4) cellSize--;
		if(key == KEY_NUM6 && cellSize<64) cellSize++;
	}

	private int randomComponent()
	{
		// Masking keeps the low 8 bits, giving 0..255 even for negative nextInt values; for
		// example, -1 gives 255.
		return random.nextInt() & 255;
	} 
}
