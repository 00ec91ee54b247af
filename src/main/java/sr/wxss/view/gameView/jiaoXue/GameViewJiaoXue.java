/*
 * Guidance overlay for the game view: logic reads the current area and batch, the player's
 * skill-logo and buff lists, traps and enemies, and moves a blinking arrow, a circle and a text
 * image onto the button or object to use next; myDraw paints them. When a step completes, logic
 * clears islive and stores progress in the static currentPoint, after which myDraw draws nothing.
 * Any exception in logic is printed and the rest of that call is skipped.
 */
package sr.wxss.view.gameView.jiaoXue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.tool.LoadImage;
import sr.wxss.view.gameView.GameView;

public class GameViewJiaoXue {

	public GameView gameView;
	
	public Bitmap bmp_jiantou,bmp_quan,bmp_wenzi;
	
	/**
	 * The _real sizes are bitmap pixels and are what positioning uses, since myDraw scales the
	 * canvas about each anchor; the plain sizes include gameObjectAdaptScale.
	 */
	public float width_jiantou_real,height_jiantou_real,width_jiantou,height_jiantou;
	public float width_quan_real,height_quan_real,width_quan,height_quan;
	public float width_wenzi_real,height_wenzi_real,width_wenzi,height_wenzi;
	
	public float weizhix_jiantou,weizhiy_jiantou,weizhix_quan,weizhiy_quan,weizhix_wenzi,weizhiy_wenzi;
	
	public boolean isDrawJianTou = true;
	public boolean isDrawQuanQuan = true;
	public boolean isDrawWenZi = false;
	
	public boolean isFinished01 = false;
	public boolean isFinished02 = false;
	public boolean isFinished03 = false;
	
	/**
	 * Blink timer: after the first five frames the arrow and circle alternate six frames hidden,
	 * six shown.
	 */
	public int freezenRate = 5;
	public int freezenRateMax = 5;
	
	public boolean islive = true;
	public boolean isAbleDraw = true;
	
	/**
	 * Static, so it outlives this overlay; logic sets it to 2, 3 or 4.
	 */
	public static int currentPoint = 0;
	
	public GameViewJiaoXue(GameView gameView){
		this.gameView = gameView;
		
		bmp_jiantou = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_jiaoxue_jiantou);
		bmp_quan = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_jiaoxue_quan);
		bmp_wenzi = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_jiaoxue_wenzi);
		
		width_jiantou_real = bmp_jiantou.getWidth();
		height_jiantou_real = bmp_jiantou.getHeight();
		width_jiantou = width_jiantou_real*MainActivity.gameObjectAdaptScale;
		height_jiantou = height_jiantou_real*MainActivity.gameObjectAdaptScale;
		
		width_quan_real = bmp_quan.getWidth();
		height_quan_real = bmp_quan.getHeight();
		height_quan = height_quan_real*MainActivity.gameObjectAdaptScale;
		width_quan = width_quan_real*MainActivity.gameObjectAdaptScale;
		
		width_wenzi_real = bmp_wenzi.getWidth();
		height_wenzi_real = bmp_wenzi.getHeight();
		width_wenzi = width_wenzi_real*MainActivity.gameObjectAdaptScale;
		height_wenzi = height_wenzi_real*MainActivity.gameObjectAdaptScale;
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		
		if(islive){
			if(isDrawWenZi){
				canvas.save();
				// Scaling about the text's bottom-centre keeps that point on the anchor set by
				// setJianTouPosition while enlarging the image.
				canvas.scale(MainActivity.gameObjectAdaptScale,MainActivity.gameObjectAdaptScale, weizhix_wenzi+width_wenzi_real/2.0f, weizhiy_wenzi+height_wenzi_real);
				canvas.drawBitmap(bmp_wenzi, weizhix_wenzi, weizhiy_wenzi, paint);
				canvas.restore();
			}
			
			// blink the arrow and circle
			if(freezenRate==0){
				freezenRate = freezenRateMax;
				isAbleDraw = !isAbleDraw;
			}else{
				freezenRate--;
			}
			
			if(isAbleDraw){
				canvas.save();
				canvas.scale(MainActivity.gameObjectAdaptScale,MainActivity.gameObjectAdaptScale, weizhix_jiantou+width_jiantou_real/2.0f, weizhiy_jiantou+height_jiantou_real);
				canvas.drawBitmap(bmp_jiantou, weizhix_jiantou, weizhiy_jiantou, paint);
				canvas.restore();
				
				// The circle is drawn only in visible blink frames and is scaled about its centre,
				// matching setQuanPosition.
				if(isDrawQuanQuan){
					canvas.save();
					canvas.scale(MainActivity.gameObjectAdaptScale,MainActivity.gameObjectAdaptScale, weizhix_quan+width_quan_real/2.0f, weizhiy_quan+height_quan_real/2.0f);
					canvas.drawBitmap(bmp_quan, weizhix_quan, weizhiy_quan, paint);
					canvas.restore();
				}
			}	
		}

	}
	
	public void logic(){
		// Areas other than 1 to 5 do nothing; area 1 acts only in batch 1.
		try{
			if(gameView.currentArea==1){
				if(gameView.currentBatch==1){
					// Area 1: under two skill logos, aim at button_huo; from two on, finish the
					// step, hide the circle, show the text and aim at the first enemy.
					if(gameView.player.list_skillLogo.size()<2){
						// After isFinished01 is set, falling back under two logos leaves the arrow
						// where it is.
						if(!isFinished01){
							// Example: height_real 100 and scaled height 150 put the arrow tip 50
							// above weizhiy_real and the circle centre 25 below it.
							this.setJianTouPosition(gameView.GUI.button_huo.weizhix_real + gameView.GUI.button_huo.width_real/2.0f, gameView.GUI.button_huo.weizhiy_real+gameView.GUI.button_huo.height_real-gameView.GUI.button_huo.height);
							this.setQuanPosition(gameView.GUI.button_huo.weizhix_real + gameView.GUI.button_huo.width_real/2.0f, gameView.GUI.button_huo.weizhiy_real+gameView.GUI.button_huo.height_real-gameView.GUI.button_huo.height/2.0f);
						}
					}else{
						isFinished01 = true;
						isDrawQuanQuan = false;
						
						// If get(0) throws, the flags above are already changed and the catch
						// leaves the arrow at its old place.
						this.setJianTouPosition(gameView.enemy.list_enemy.get(0).weizhix_center, gameView.enemy.list_enemy.get(0).weizhiy);
						isDrawWenZi = true;
					}
				}				
			}else if(gameView.currentArea==2){
				// Area 2: with no buff the arrow aims at the first trap, centred in x and half its
				// height below its weizhiy; once a buff exists it aims at button_shui until a logo
				// appears, then finishes the step and aims at the player; with the buff gone after
				// that, the guide ends with currentPoint 2.
				if(gameView.player.list_buff.size()==0){
					if(!isFinished01){
						isDrawQuanQuan = false;
						if(gameView.trap.list_trap.size()>0){
							float weizhix = gameView.trap.list_trap.get(0).weizhix+gameView.trap.list_trap.get(0).width/2.0f;
							float weizhiy = gameView.trap.list_trap.get(0).weizhiy;
							
							this.setJianTouPosition(weizhix, weizhiy+gameView.trap.list_trap.get(0).height/2.0f);
						}
					}else{
						this.islive = false;
						currentPoint = 2;
					}
				}else{
					if(gameView.player.list_skillLogo.size()==0){
						this.setJianTouPosition(gameView.GUI.button_shui.weizhix_real + gameView.GUI.button_shui.width_real/2.0f, gameView.GUI.button_shui.weizhiy_real+gameView.GUI.button_shui.height_real-gameView.GUI.button_shui.height);
						this.setQuanPosition(gameView.GUI.button_shui.weizhix_real + gameView.GUI.button_shui.width_real/2.0f, gameView.GUI.button_shui.weizhiy_real+gameView.GUI.button_shui.height_real-gameView.GUI.button_shui.height/2.0f);
					}else{
						isFinished01 = true;
						isDrawQuanQuan = false;

						this.setJianTouPosition(gameView.player.weizhix_center, gameView.player.weizhiy);
					}
				}
			}else if(gameView.currentArea==3){
				// Area 3: no logos aims at button_mu, or ends with currentPoint 3 if the step is
				// done; one logo aims at button_shui; two or more finish the step and aim at the
				// player.
				if(gameView.player.list_skillLogo.size()<=0){
					this.setJianTouPosition(gameView.GUI.button_mu.weizhix_real + gameView.GUI.button_mu.width_real/2.0f, gameView.GUI.button_mu.weizhiy_real+gameView.GUI.button_mu.height_real-gameView.GUI.button_mu.height);
					this.setQuanPosition(gameView.GUI.button_mu.weizhix_real + gameView.GUI.button_mu.width_real/2.0f, gameView.GUI.button_mu.weizhiy_real+gameView.GUI.button_mu.height_real-gameView.GUI.button_mu.height/2.0f);
					if(isFinished01){
						currentPoint = 3;
						islive = false;
					}
				}else{
					if(gameView.player.list_skillLogo.size()==1){
						this.setJianTouPosition(gameView.GUI.button_shui.weizhix_real + gameView.GUI.button_shui.width_real/2.0f, gameView.GUI.button_shui.weizhiy_real+gameView.GUI.button_shui.height_real-gameView.GUI.button_shui.height);
						this.setQuanPosition(gameView.GUI.button_shui.weizhix_real + gameView.GUI.button_shui.width_real/2.0f, gameView.GUI.button_shui.weizhiy_real+gameView.GUI.button_shui.height_real-gameView.GUI.button_shui.height/2.0f);
					}else if(gameView.player.list_skillLogo.size()>=2){
						isFinished01 = true;
						isDrawQuanQuan = false;
						
						this.setJianTouPosition(gameView.player.weizhix_center, gameView.player.weizhiy);
					}
				}
			}else if(gameView.currentArea==4){
				// Area 4 moves nothing; it only ends the guide with currentPoint 3 when
				// isFinished01 is already set and no logos remain.
				if(isFinished01&&gameView.player.list_skillLogo.size()<=0){
					currentPoint = 3;
					islive = false;
				}
			}else if(gameView.currentArea==5){
				// Area 5 aims by logo count: 0 at button_huo, 1 and 2 at button_tu, 3 at
				// button_huo, 4 finishes and aims at the first enemy; zero after finishing ends
				// with currentPoint 4, and counts over 4 change nothing.
				switch(gameView.player.list_skillLogo.size()){
				case 0:
					this.setJianTouPosition(gameView.GUI.button_huo.weizhix_real + gameView.GUI.button_huo.width_real/2.0f, gameView.GUI.button_huo.weizhiy_real+gameView.GUI.button_huo.height_real-gameView.GUI.button_huo.height);
					this.setQuanPosition(gameView.GUI.button_huo.weizhix_real + gameView.GUI.button_huo.width_real/2.0f, gameView.GUI.button_huo.weizhiy_real+gameView.GUI.button_huo.height_real-gameView.GUI.button_huo.height/2.0f);
					if(isFinished01){
						currentPoint = 4;
						islive = false;
					}
					break;
				case 1:
					this.setJianTouPosition(gameView.GUI.button_tu.weizhix_real + gameView.GUI.button_tu.width_real/2.0f, gameView.GUI.button_tu.weizhiy_real+gameView.GUI.button_tu.height_real-gameView.GUI.button_tu.height);
					this.setQuanPosition(gameView.GUI.button_tu.weizhix_real + gameView.GUI.button_tu.width_real/2.0f, gameView.GUI.button_tu.weizhiy_real+gameView.GUI.button_tu.height_real-gameView.GUI.button_tu.height/2.0f);
					break;
				case 2:
					this.setJianTouPosition(gameView.GUI.button_tu.weizhix_real + gameView.GUI.button_tu.width_real/2.0f, gameView.GUI.button_tu.weizhiy_real+gameView.GUI.button_tu.height_real-gameView.GUI.button_tu.height);
					this.setQuanPosition(gameView.GUI.button_tu.weizhix_real + gameView.GUI.button_tu.width_real/2.0f, gameView.GUI.button_tu.weizhiy_real+gameView.GUI.button_tu.height_real-gameView.GUI.button_tu.height/2.0f);
					break;
				case 3:
					this.setJianTouPosition(gameView.GUI.button_huo.weizhix_real + gameView.GUI.button_huo.width_real/2.0f, gameView.GUI.button_huo.weizhiy_real+gameView.GUI.button_huo.height_real-gameView.GUI.button_huo.height);
					this.setQuanPosition(gameView.GUI.button_huo.weizhix_real + gameView.GUI.button_huo.width_real/2.0f, gameView.GUI.button_huo.weizhiy_real+gameView.GUI.button_huo.height_real-gameView.GUI.button_huo.height/2.0f);
					break;
				case 4:
					isFinished01 = true;
					isDrawQuanQuan = false;
					
					this.setJianTouPosition(gameView.enemy.list_enemy.get(0).weizhix_center, gameView.enemy.list_enemy.get(0).weizhiy);
					break;
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}

	}
	
	/**
	 * Puts the bottom-centre of the arrow and of the text on the point; e.g. a 40x60 arrow aimed
	 * at (200,300) is drawn from (180,240).
	 */
	public void setJianTouPosition(float weizhix,float weizhiy){
		this.weizhix_jiantou = weizhix - width_jiantou_real/2.0f;
		this.weizhiy_jiantou = weizhiy - height_jiantou_real;
		
		this.weizhix_wenzi = weizhix - width_wenzi_real/2.0f;
		this.weizhiy_wenzi = weizhiy - height_wenzi_real;
	}
	
	/**
	 * Centres the circle on the point; an 80x80 circle at (200,300) starts at (160,260).
	 */
	public void setQuanPosition(float weizhix,float weizhiy){
		this.weizhix_quan = weizhix - width_quan_real/2.0f;
		this.weizhiy_quan = weizhiy - height_quan_real/2.0f;
	}
}
