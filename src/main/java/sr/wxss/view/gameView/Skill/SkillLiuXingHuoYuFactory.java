/*
 * Loads the five move frames and seven explosion frames once, then immediately spawns number
 * projectiles that share those arrays. Each projectile is added to the owner through addSkill with
 * its own random end point.
 */
package sr.wxss.view.gameView.Skill;

import android.graphics.Bitmap;

import sr.wxss.mms.MainActivity;
import sr.wxss.mms.R;
import sr.wxss.publicClass.GameObject;
import sr.wxss.tool.LoadImage;

public class SkillLiuXingHuoYuFactory {

	public GameObject gameObject;

	public Bitmap bmp_move[];
	public Bitmap bmp_baozha[];
	public Bitmap bmp_current[];

	//流星个数
	public int number = 3;

	public SkillLiuXingHuoYuFactory(GameObject _gameObject) {
		this.gameObject =_gameObject;
		int int_move[] = {
				R.drawable.player_skill_liuxinghuoyu_move_01
				,R.drawable.player_skill_liuxinghuoyu_move_02
				,R.drawable.player_skill_liuxinghuoyu_move_03
				,R.drawable.player_skill_liuxinghuoyu_move_04
				,R.drawable.player_skill_liuxinghuoyu_move_05
		};
		
		bmp_move = new Bitmap[int_move.length];
		for(int i = 0 ; i < bmp_move.length; i++){
			bmp_move[i] = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, int_move[i]);
		}

		
		int int_boom[] = {
				R.drawable.player_skill_liuxinghuoyu_baozha_00
				,R.drawable.player_skill_liuxinghuoyu_baozha_01
				,R.drawable.player_skill_liuxinghuoyu_baozha_02
				,R.drawable.player_skill_liuxinghuoyu_baozha_03
				,R.drawable.player_skill_liuxinghuoyu_baozha_04
				,R.drawable.player_skill_liuxinghuoyu_baozha_05
				,R.drawable.player_skill_liuxinghuoyu_baozha_06
		};
		
		bmp_baozha = new Bitmap[int_boom.length];
		for(int i = 0 ; i < bmp_baozha.length ; i ++){
			bmp_baozha[i] = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, int_boom[i]);
		}

		// Constructing the factory is itself the cast, so no later call is needed.
		createSkill();

	}

	public void createSkill(){
		for(int i = 0 ; i < number ; i ++){
			// End x is uniform over the screen width and end y lies between 40% and 80% of
			// screenH. For example, a random 0.5 gives 0.6 × screenH.
			float weizhix = (float) (MainActivity.screenW*Math.random());
			float weizhiy = (float) (Math.random()*4/10 + 0.4f)*MainActivity.screenH;
			gameObject.addSkill(new SkillLiuXingHuoYu(gameObject, weizhix, weizhiy, bmp_move, bmp_baozha));
		}
	}

}
