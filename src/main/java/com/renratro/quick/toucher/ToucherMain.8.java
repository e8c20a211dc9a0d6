package com.renratro.quick.toucher;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import com.renratro.adapter.IconPickerAdapter;
import com.renratro.adapter.IconPickerDiyAdapter;
import com.renratro.util.Tools;

/**
 * Settings screen for the floating pointer. It shows a preview in textviewPointerPosition and
 * copies changes onto ToucherService.mPopupView while ToucherService.viewlayout exists.
 */
public class ToucherMain extends Activity implements OnClickListener, OnLongClickListener,OnItemClickListener, OnItemLongClickListener{

	public static Context mContext;
	
	private LinearLayout includelayout;
	private LayoutInflater layoutInflater;
	
	private Button btn_pointer_method_pulldown;
	private RelativeLayout pointer_method_content_rl;
	
	private Button btnToucher1;
	private Button btnToucher2;
	private Button btnToucher3;
	private Button btnToucher4;
	private Button btnToucher5;
	
	private Button btnDeletePointerYn;
	private TextView textviewPointerPosition;
	private TextView titlePointerTransVal;
	private TextView titlePointerSizeVal;
	private TextView titlePointerDIYRoundVal;
	private SeekBar seekBarPointerBright;
	private SeekBar seekBarPointerSize;
	private SeekBar seekBarPointerDIYround;
	public static int iConHeight = 0;

	private IconPickerAdapter  iconPickerAdapter;
	private IconPickerDiyAdapter  iconPickerDiyAdapter;
	private ScaleAnimation failAnimation;
	
	private int pointerDIYRoundVal = 100;
	
	/**
	 * Rebuilds the pointer tab by clearing includelayout, inflating sub_pointer into it and wiring
	 * every control. Lookups go through includelayout so they find the newly inflated views. Each
	 * call creates fresh listeners and adapters.
	 */
	private void FourTabMenu() throws Exception {
		includelayout.removeAllViewsInLayout();
		View view = layoutInflater.inflate(R.layout.sub_pointer, null);
		includelayout.addView(view, 0);
		
		// 애니메이션 추가
		Animation inAni = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
				Animation.RELATIVE_TO_SELF, 0f);
		inAni.setDuration(300);// 0.3초 동안 애니매이션
		
		// The scroll area starts one of its own heights above its place and slides down into it
		// over 300 ms.
		RelativeLayout scrollRl = (RelativeLayout)findViewById(R.id.pointerScrollRl);
		scrollRl.setAnimation(inAni);
		
		btn_pointer_method_pulldown = (Button)includelayout.findViewById(R.id.btn_pointer_method_pulldown);
		btn_pointer_method_pulldown.setOnClickListener(this);
		
		pointer_method_content_rl = (RelativeLayout)includelayout.findViewById(R.id.pointer_method_content_rl);
		
		// Only the exact string "True" opens the method section. Null, empty or any other value
		// leaves it collapsed with the down arrow.
		String settingMethodYn = Tools.getPreferences(mContext, "PointerMethodYn");
		if ("True".equals(settingMethodYn)) {
			pointer_method_content_rl.setVisibility(View.VISIBLE);
			btn_pointer_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_up);
		} else {
			pointer_method_content_rl.setVisibility(View.GONE);
			btn_pointer_method_pulldown.setBackgroundResource(R.drawable.method_drawable_ic_down);
		}

		btnDeletePointerYn = (Button)includelayout.findViewById(R.id.btnDeletePointerYn);
		btnDeletePointerYn.setOnClickListener(this);
		
		textviewPointerPosition = (TextView)includelayout.findViewById(R.id.textviewPointerPosition);

		titlePointerTransVal = (TextView)includelayout.findViewById(R.id.titlePointerTransVal);
		titlePointerSizeVal = (TextView)includelayout.findViewById(R.id.titlePointerSizeVal);
		titlePointerDIYRoundVal = (TextView)includelayout.findViewById(R.id.titlePointerDIYRoundVal);

		Button btnRect = (Button)includelayout.findViewById(R.id.btnRect);
		btnRect.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setIconDisplay(0);
			} 
		});
		
		Button btnCircle = (Button)includelayout.findViewById(R.id.btnCircle);
		btnCircle.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setIconDisplay(1);
			} 
		});

		Button btnHandOne = (Button)includelayout.findViewById(R.id.btnHandOne);
		btnHandOne.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setIconDisplay(2);
			} 
		});
		
		Button btnHandTwo = (Button)includelayout.findViewById(R.id.btnHandTwo);
		btnHandTwo.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setIconDisplay(3);
			} 
		});
		
		
		Button btnIcLauncher = (Button)includelayout.findViewById(R.id.btnIcLauncher);
		btnIcLauncher.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setIconDisplay(4);
			} 
		});
		
		
		iconPickerAdapter = new IconPickerAdapter(this);
		iconPickerDiyAdapter = new IconPickerDiyAdapter(this);
		
		btnToucher1 = (Button)includelayout.findViewById(R.id.btnToucher1);
		btnToucher1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setDiyIconDisplay(0, btnToucher1);
			} 
		});
		
		// Returning false leaves the long press unconsumed, so the click listener above also runs
		// on release and selects the slot after setLongClickDiyIcon.
		btnToucher1.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				setLongClickDiyIcon(0);
				return false;
			}
		});
		
		btnToucher2 = (Button)includelayout.findViewById(R.id.btnToucher2);
		btnToucher2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setDiyIconDisplay(1, btnToucher2);
			} 
		});
		
		btnToucher2.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				setLongClickDiyIcon(1);
				return false;
			}
		});
		
		btnToucher3 = (Button)includelayout.findViewById(R.id.btnToucher3);
		btnToucher3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setDiyIconDisplay(2, btnToucher3);
			} 
		});
		
		btnToucher3.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				setLongClickDiyIcon(2);
				return false;
			}
		});
		
		btnToucher4 = (Button)includelayout.findViewById(R.id.btnToucher4);
		btnToucher4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setDiyIconDisplay(3, btnToucher4);
			} 
		});
		
		btnToucher4.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				setLongClickDiyIcon(3);
				return false;
			}
		});
		
		// The fifth slot only opens DialogProVersion and has no long-click handler.
		btnToucher5 = (Button)includelayout.findViewById(R.id.btnToucher5);
		btnToucher5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				DialogProVersion();
			} 
		});
		
		seekBarPointerBright = (SeekBar)findViewById(R.id.seekBarPointerBright);
		seekBarPointerBright.setMax(255); // 최대 알파값 255
		seekBarPointerBright.setOnSeekBarChangeListener(new OnSeekBarChangeListener(){
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				try {
					// Progress is the alpha, from 0 (transparent) to 255 (opaque). The label shows
					// it as a truncated percent, e.g. 128 gives (128/255)*100 = 50.19, shown as
					// "50%".
					textviewPointerPosition.getBackground().setAlpha(progress);
					titlePointerTransVal.setText(((int)((progress/255f)*100))+"%");
					if (ToucherService.viewlayout != null) {
						// The popup follows this slider only when the service's view is
						// searchingOnepostionLL. Otherwise only the preview changes.
						if (ToucherService.viewlayout.getId() == R.id.searchingOnepostionLL) {
							// "pointerIcon" holds either a DIY slot name from toucher01 to
							// toucher05 or a drawable resource id saved as a decimal string by
							// setIconDisplay. The last branch parses that id, and an empty or
							// missing value falls back to floater_iphone.
							String pointerIcon = Tools.getPreferences(mContext, "pointerIcon");
							if (pointerIcon != null && !"".equals(pointerIcon)) {
								if ("toucher01".equals(pointerIcon)) {
									// DIY corners use pointerDIYRoundVal, which changes only when
									// the roundness slider is released. Halving gives e.g. 100 to
									// a radius of 50.
									Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemColor(0), pointerDIYRoundVal/2));
									textviewPointerPosition.setBackgroundDrawable(dra);
									ToucherService.mPopupView.setBackgroundDrawable(dra);
								} else if ("toucher02".equals(pointerIcon)) {
									Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemColor(1), pointerDIYRoundVal/2));
									textviewPointerPosition.setBackgroundDrawable(dra);
									ToucherService.mPopupView.setBackgroundDrawable(dra);
								
								} else if ("toucher03".equals(pointerIcon)) {
									Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemColor(2), pointerDIYRoundVal/2));
									textviewPointerPosition.setBackgroundDrawable(dra);
									ToucherService.mPopupView.setBackgroundDrawable(dra);
								
								} else if ("toucher04".equals(pointerIcon)) {
									Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemColor(3), pointerDIYRoundVal/2));
									textviewPointerPosition.setBackgroundDrawable(dra);
									ToucherService.mPopupView.setBackgroundDrawable(dra);
								
								} else if ("toucher05".equals(pointerIcon)) {
									Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemColor(4), pointerDIYRoundVal/2));
									textviewPointerPosition.setBackgroundDrawable(dra);
									ToucherService.mPopupView.setBackgroundDrawable(dra);

								} else {
									ToucherService.mPopupView.setBackgroundDrawable(mContext.getResources().getDrawable(Integer.parseInt(pointerIcon)));
								}
							} else {
								ToucherService.mPopupView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.floater_iphone));
							}
							
							// Alpha is applied after the background is replaced, so it lands on
							// the drawable now in place.
							ToucherService.mPopupView.getBackground().setAlpha(progress);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			public void onStopTrackingTouch(SeekBar seekBar) {	
				try {
					// The value is stored only on release, not on every step of the drag.
					Tools.savePreferences(mContext, "seekbarPointerBrightVal", seekBar.getProgress()+""); //저장
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		seekBarPointerSize = (SeekBar)findViewById(R.id.seekBarPointerSize);
		seekBarPointerSize.setMax(200); // 최대 사이즈로 적용!
		seekBarPointerSize.setOnSeekBarChangeListener(new OnSeekBarChangeListener(){
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				try {
					// The cast requires the preview's parent to be a LinearLayout. Any other type
					// throws, and the catch swallows it.
					LayoutParams lparam = (LayoutParams) textviewPointerPosition.getLayoutParams();
					// Progress is used directly as width and height in pixels, from 0 to 200. The
					// label equals progress, e.g. 150 gives (150/200)*200, shown as "150%".
					lparam.width = progress;
					lparam.height = progress;
					textviewPointerPosition.setLayoutParams(lparam);
					titlePointerSizeVal.setText(((int)((progress/200f)*200))+"%");
					if (ToucherService.viewlayout != null) {
						if (ToucherService.viewlayout.getId() == R.id.searchingOnepostionLL) {
							LayoutParams lSparam = (LayoutParams) ToucherService.mPopupView.getLayoutParams();
							lSparam.width = progress;
							lSparam.height = progress;
							ToucherService.mPopupView.setLayoutParams(lSparam);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			public void onStopTrackingTouch(SeekBar seekBar) {	
				try {
					Tools.savePreferences(mContext, "seekbarPointerSizeVal", seekBar.getProgress()+""); //저장
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		seekBarPointerDIYround = (SeekBar)findViewById(R.id.seekBarPointerDIYround);
		seekBarPointerDIYround.setMax(100); // 최대 퍼센트 100
		seekBarPointerDIYround.setOnSeekBarChangeListener(new OnSeekBarChangeListener(){
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				try {
					titlePointerDIYRoundVal.setText(((int)((progress/100f)*100))+"%");
					// Each step rereads the slot's jpg from the DIY folder and rounds it with the
					// live progress, e.g. 60 gives a radius of 30. An icon that is not a DIY slot
					// keeps its current background.
					String filePath = Tools.getDIYfilePath();
					Drawable dra;
					
					String pointerIcon = Tools.getPreferences(mContext, "pointerIcon");

					if ("toucher01".equals(pointerIcon)) {
						dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(BitmapFactory.decodeFile(filePath+"/toucher01.jpg"), progress/2));
						textviewPointerPosition.setBackgroundDrawable(dra);
						if (ToucherService.viewlayout != null) {
							ToucherService.mPopupView.setBackgroundDrawable(dra);
						}
						
					} else if ("toucher02".equals(pointerIcon)) {
						dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(BitmapFactory.decodeFile(filePath+"/toucher02.jpg"), progress/2));
						textviewPointerPosition.setBackgroundDrawable(dra);
						if (ToucherService.viewlayout != null) {
							ToucherService.mPopupView.setBackgroundDrawable(dra);
						}
						
					} else if ("toucher03".equals(pointerIcon)) {
						dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(BitmapFactory.decodeFile(filePath+"/toucher03.jpg"), progress/2));
						textviewPointerPosition.setBackgroundDrawable(dra);
						if (ToucherService.viewlayout != null) {
							ToucherService.mPopupView.setBackgroundDrawable(dra);
						}
					} else if ("toucher04".equals(pointerIcon)) {
						dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(BitmapFactory.decodeFile(filePath+"/toucher04.jpg"), progress/2));
						textviewPointerPosition.setBackgroundDrawable(dra);
						if (ToucherService.viewlayout != null) {
							ToucherService.mPopupView.setBackgroundDrawable(dra);
						}
					} else if ("toucher05".equals(pointerIcon)) {
						dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(BitmapFactory.decodeFile(filePath+"/toucher05.jpg"), progress/2));
						textviewPointerPosition.setBackgroundDrawable(dra);
						if (ToucherService.viewlayout != null) {
							ToucherService.mPopupView.setBackgroundDrawable(dra);
						}
					}
						
					// The saved brightness is put back on the new background. Empty or unset means
					// 255, fully opaque.
					String seekbarPointerBrightVal = Tools.getPreferences(mContext, "seekbarPointerBrightVal");
					if (textviewPointerPosition.getBackground() != null) {
						if (seekbarPointerBrightVal != null && !"".equals(seekbarPointerBrightVal)) {
							textviewPointerPosition.getBackground().setAlpha(Integer.parseInt(seekbarPointerBrightVal));	
						} else {
							textviewPointerPosition.getBackground().setAlpha(255);
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			public void onStopTrackingTouch(SeekBar seekBar) {	
				try {
					Tools.savePreferences(mContext, "seekbarPointerDIYRoundVal", seekBar.getProgress()+""); //저장
					// This is the only place pointerDIYRoundVal changes, so the brightness handler
					// uses the last released roundness, not one still being dragged.
					pointerDIYRoundVal = seekBar.getProgress();
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		FourTabMenuAfter(); // 마지막 맨아래 함수
		
	}
	
	/**
	 * Applies the built-in icon at position from iconPickerAdapter to the preview and popup, and
	 * saves its resource id as "pointerIcon".
	 */
	private void setIconDisplay(int position) {
		try {
			Tools.savePreferences(mContext, "pointerIcon", iconPickerAdapter.getItemColor(position)+"");	
			Drawable drawable = mContext.getResources().getDrawable(iconPickerAdapter.getItemColor(position));
			drawable.setBounds(0, 0, Tools.displaySizeSetting(iConHeight), Tools.displaySizeSetting(iConHeight)); //아이콘 사이즈 설정
			textviewPointerPosition.setBackgroundDrawable(drawable);
			
			String seekbarPointerBrightVal = Tools.getPreferences(mContext, "seekbarPointerBrightVal");
			if (seekbarPointerBrightVal != null && !"".equals(seekbarPointerBrightVal)) {
				textviewPointerPosition.getBackground().setAlpha(Integer.parseInt(seekbarPointerBrightVal));	
			} else {
				// The string is set too, so the popup branch below can parse it.
				seekbarPointerBrightVal = "255";
				textviewPointerPosition.getBackground().setAlpha(255);
			}

			if (ToucherService.viewlayout != null) {
				// The popup gets its own getDrawable call rather than the preview's drawable
				// object.
				ToucherService.mPopupView.setBackgroundDrawable(mContext.getResources().getDrawable(iconPickerAdapter.getItemColor(position)));
				if (ToucherService.viewlayout.getId() == R.id.searchingOnepostionLL) {
					ToucherService.mPopupView.getBackground().setAlpha(Integer.parseInt(seekbarPointerBrightVal));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Applies DIY slot position. A slot with a bitmap becomes the pointer and plays failAnimation
	 * on the tapped button; an empty slot goes to setDiyMakePicture instead.
	 */
	private void setDiyIconDisplay(int position, Button btn) {
		
		if (iconPickerDiyAdapter.getItemColor(position) != null) {
			btn.startAnimation(failAnimation);

			try {
				String seekbarPointerDIYRoundVal = Tools.getPreferences(mContext, "seekbarPointerDIYRoundVal");
				int i;
				if (seekbarPointerDIYRoundVal != null && !"".equals(seekbarPointerDIYRoundVal)) {
					i = Integer.parseInt(seekbarPointerDIYRoundVal);	
				}else {
					// Unset roundness defaults to 100, which gives a corner radius of 50.
					i = 100;
				}
				
				// The brightness and roundness handlers redraw a DIY icon only when this saved
				// value is one of toucher01 to toucher05.
				Tools.savePreferences(mContext, "pointerIcon", String.valueOf(iconPickerDiyAdapter.getItemColorString(position)));
				Drawable dra = new BitmapDrawable(getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemColor(position), i/2));
				textviewPointerPosition.setBackgroundDrawable(dra);
				
				String seekbarPointerBrightVal = Tools.getPreferences(mContext, "seekbarPointerBrightVal");
				if (seekbarPointerBrightVal != null && !"".equals(seekbarPointerBrightVal)) {
					textviewPointerPosition.getBackground().setAlpha(Integer.parseInt(seekbarPointerBrightVal));	
				} else {
					textviewPointerPosition.getBackground().setAlpha(255);
				}
				
				if (ToucherService.viewlayout != null) {
					// A second drawable is built for the popup so it is a separate object from the
					// preview's background.
					Drawable draa = new BitmapDrawable(getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemColor(position), i/2));
					ToucherService.mPopupView.setBackgroundDrawable(draa);
					if (ToucherService.viewlayout.getId() == R.id.searchingOnepostionLL) {
						if (ToucherService.mPopupView != null) {
							ToucherService.mPopupView.getBackground().setAlpha(Integer.parseInt(seekbarPointerBrightVal));
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			setDiyMakePicture(position);
		}
	}
}
