/*
 * Builds a smart ID card from a name, date of birth, ID number, gender, a drawn signature and a
 * cropped photo, and opens SmartcardViewActivity with them. A photo comes from the camera (request
 * 2) or the gallery (request 1). Gallery picks are first copied into tempPhotoFile, and both
 * sources then go through startCrop to CropingPictureActivity (request 3). When the crop returns,
 * onActivityResult shows the result from tempPhotoFile and sets photoCropped. The save button
 * checks the text fields and the signature, requires photoCropped, writes the signature to a PNG
 * and passes both file paths on. onCreate must set tempPhotoFile before any photo request, because
 * every step reads that one field.
 */
package selretor.fakeidcardmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.ImageConstants;

public class CreateSmartActivity extends Activity 
{

	EditText name, dob, idNumber;
	ImageView save, photopick;
	private ImageView back;
	ImageButton photobtn, clrsign;
	private GestureOverlayView signaturePad;
	String gen, nm, bd, idno;

	
	RadioGroup radioSexGroup;
	RadioButton selectedRadio,radioMale,radioFemale;
	/**
	 * All photo steps share this file. The camera writes to it, gallery images are copied into it,
	 * the crop reads it, and save sends its path.
	 */
	private File tempPhotoFile = null;
	/**
	 * Set to true only after a crop returns an image path. Save refuses to continue while it is
	 * false.
	 */
	boolean photoCropped=false;
	File signatureFile;
	/**
	 * Set by each successful save and read by the clear-signature button to find the file to
	 * delete.
	 */
	String signaturePath;

	/**
	 * Copies in 1024-byte chunks until read returns -1. It closes neither stream, so the caller's
	 * try-with-resources closes them.
	 */
	public static void copyStream(final InputStream input, final OutputStream output) throws IOException 
	{
		final byte[] buffer = new byte[1024];
		int n = 0;
		while ((n = input.read(buffer)) != -1) 
		{
			output.write(buffer, 0, n);
		}
	}
	
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// A cancelled or failed result skips every case, so the shown photo and photoCropped stay
		// as they were.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 3: {
				if (data.getStringExtra("image-path") != null) {
					// The image is decoded from tempPhotoFile rather than from the returned path.
					// Only this branch sets photoCropped, so a photo counts as chosen only once
					// cropping has finished.
					final Bitmap bitmap = BitmapFactory.decodeFile(tempPhotoFile.getPath());
					photopick.setVisibility(View.VISIBLE);
					photopick.setImageBitmap(bitmap);
					photoCropped=true;
					
				} else {
					return;
				}

				break;
			}
			case 1: {
				// A picked image is copied into tempPhotoFile so the crop step always reads the
				// same file. If the copy fails, the error is logged, no crop starts, and
				// photoCropped keeps its earlier value.
				try (InputStream in = getContentResolver().openInputStream(data.getData());
						OutputStream out = new FileOutputStream(tempPhotoFile)) {
					copyStream(in, out);
					startCrop();
				} catch (final Exception error) {
					Log.e("Splash", "Error while creating temp file", error);
				}
				break;
			}
			// The camera has already written its picture to the EXTRA_OUTPUT location, so the crop
			// starts with no copy.
			case 2: {
				startCrop();
				break;
			}
			default:
				break;
			}
			// Only reached for RESULT_OK results, and not when case 3 returns early without an
			// image path.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	

	/**
	 * Sends the crop activity the path of tempPhotoFile together with the output size and aspect
	 * ratio. Its result comes back as request 3.
	 */
	private void startCrop() {
		final Intent crop = new Intent(CreateSmartActivity.this, CropingPictureActivity.class);
		crop.putExtra("image-path", tempPhotoFile.getPath());
		crop.putExtra("scale", true);
		final int width = 200;
		final int height = 300;


		// A 200x300 output, which matches the 2:3 aspect below.
		crop.putExtra("outputX", width);
		crop.putExtra("outputY", height);
		crop.putExtra("aspectX", 2);
		crop.putExtra("aspectY", 3);



		startActivityForResult(crop, 3);
	}
	
	@Override
	public void onBackPressed()
	{
	    // super is not called, so the back key starts Splash with CLEAR_TOP instead of finishing
	    // this screen. This is the same action as the on-screen back arrow.
	    Intent a = new Intent(CreateSmartActivity.this,Splash.class);
	    a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(a);
	   
	}

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_smart_card);
		
		signaturePad=(GestureOverlayView) findViewById(R.id.signaturePad);
		name=(EditText)findViewById(R.id.editText1);
		dob=(EditText)findViewById(R.id.editText2);
		idNumber=(EditText)findViewById(R.id.editText3);
		save=(ImageView)findViewById(R.id.imageButton1);
		photobtn=(ImageButton)findViewById(R.id.imageButton2);
		clrsign=(ImageButton)findViewById(R.id.imageButton3);
		
		photopick=(ImageView) findViewById(R.id.imageView1);
		
		back=(ImageView)findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				 Intent a = new Intent(CreateSmartActivity.this, Splash.class);
			        a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			        startActivity(a);
			}
		});

		radioSexGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		radioMale=(RadioButton)findViewById(R.id.radio0);
		radioFemale=(RadioButton)findViewById(R.id.radio1);
		// Each radio button unchecks the other when it becomes checked, so at most one gender is
		// selected.
		radioMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
			{
				if(isChecked)
				{
				radioFemale.setChecked(false);
				}
			}
		});
		radioFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
			{
				if(isChecked)
				{
					radioMale.setChecked(false);
				}
			}
		});

		// Groups the id number into blocks of four digits separated by spaces
		idNumber.addTextChangedListener(new TextWatcher() 
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start,int count, int after) 
			{
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start,int before, int count) 
			{
			}
			
			@Override
			public void afterTextChanged(Editable str) 
			{
				  // Uses the same spacing rules as the card number on the credit card form.
				  // "12345" becomes "1234 5", backspacing to "1234 " drops the trailing space, and
				  // at most three spaces are inserted.
				  if(str.length() > 0 && str.length() %5 ==0){
					   final char c=str.charAt(str.length() - 1);
					   if(' '==c)
					   {
						   str.delete(str.length()-1, str.length());
					   }
                 }
                     if(str.length() > 0 && str.length() %5 ==0) 
                     {
		            	  final char c=str.charAt(str.length() - 1);
		                  if(Character.isDigit(c) && TextUtils.split(str.toString(), String.valueOf(' ')).length<=3)
		                  {
		                	  str.insert(str.length()-1, String.valueOf(' '));
		                  }
                    }	
			}
		});
		
		save.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View arg0)  
			{
				// The checked button is looked up before validation and read later as the gender
				// text.
				int selectedId = radioSexGroup.getCheckedRadioButtonId();
              selectedRadio = (RadioButton) findViewById(selectedId);
				
				if (name.getText().toString().length() == 0) 
				{
					Toast.makeText(getApplicationContext(), "Name is Required..!", Toast.LENGTH_LONG).show();

				}
				
				else if (dob.getText().toString().length() == 0) 
				{
					Toast.makeText(getApplicationContext(), "Date of Birth is Required..!", Toast.LENGTH_LONG).show();
				} 
				else if (idNumber.getText().toString().length() == 0) 
				{
					Toast.makeText(getApplicationContext(), "Id Number is Required..!", Toast.LENGTH_LONG).show();
				}
				else if (signaturePad.getGesture() == null) 
				{
					Toast.makeText(getApplicationContext(), "Signature is Required..!", Toast.LENGTH_LONG).show();
				}
				else 
				{
					nm = name.getText().toString();
					bd = dob.getText().toString();
					idno = idNumber.getText().toString();

					gen = selectedRadio.getText().toString();
					if(photoCropped)
					{
					try
					{
				        // The drawing cache gives a bitmap of what is currently drawn on the pad.
				        // createBitmap copies it so the result does not depend on the cache.
				        signaturePad.setDrawingCacheEnabled(true);
				        signaturePad.setBackgroundColor(Color.TRANSPARENT);
				        Bitmap bitmap = Bitmap.createBitmap(signaturePad.getDrawingCache());
				        // Every save overwrites the same fixed file.
				        signatureFile = new File(Environment.getExternalStorageDirectory() + File.separator + "signature.png");
				        signatureFile.createNewFile();
				        signaturePath=signatureFile.getAbsolutePath();
				        FileOutputStream out = new FileOutputStream(signatureFile);
				        // PNG is lossless, so the quality argument of 100 has no effect.
				        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				        out.close();

				    } 
					catch (Exception e)
					{
				        e.printStackTrace();
						Toast.makeText(getApplicationContext(), "Signature could not be saved..!", Toast.LENGTH_LONG).show();
						// If the file cannot be written, the toast is shown and the card screen is
						// not opened.
						return;
				    }
					// The extra keys "name", "dob", "idno", "gen", "signimg" and "pa" must match
					// what SmartcardViewActivity reads. "pa" holds the cropped photo's path.
					Intent a = new Intent(CreateSmartActivity.this,SmartcardViewActivity.class);
					a.putExtra("name", nm);
					a.putExtra("dob", bd);
					a.putExtra("idno", idno);
					a.putExtra("gen", gen);
					a.putExtra("signimg", signaturePath);
					a.putExtra("pa", tempPhotoFile.getAbsolutePath());
					startActivity(a);
				}
				else 
				{
					Toast.makeText(getApplicationContext(), "You have not selected any image", Toast.LENGTH_LONG).show();
				}
					
			  }
		   }
	    });
		
		// Clears the strokes and deletes the saved signature file. signaturePath keeps its old
		// value afterwards.
		clrsign.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View arg0)
			{
				signaturePad.clear(false);
				if (signaturePath != null)
				{
					signatureFile=new File(signaturePath);
					signatureFile.delete();
					signaturePad.setBackgroundDrawable(null);
				}
				
			}
		});
		
		// The photo goes in the external storage root when it is mounted, otherwise in the app's
		// private files directory.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
		}
		else {
			tempPhotoFile = new File(getFilesDir(), "temp.jpg");
		}
		// Deleting any file left from an earlier run means the file exists only after a photo is
		// taken or picked on this screen.
		if (tempPhotoFile.exists())
		{
			tempPhotoFile.delete();
		}
		
		photobtn.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				 // Item indexes matter: 0 opens the camera and 1 the gallery. "Cancel" (2) matches
				 // no case, so choosing it only closes the dialog.
				 final CharSequence[] items = {
							"Take Photo", 
							"Choose from Gallery","Cancel" 
						};
				 final AlertDialog.Builder builder = new AlertDialog.Builder(CreateSmartActivity.this);
				 builder.setTitle("Add Profile Photo..! ");
					builder.setItems(items, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface dialog, final int item) {
							switch (item) {
							case 0: {
								final Intent intent = new Intent(
										MediaStore.ACTION_IMAGE_CAPTURE);
								try {
									// The camera is told to write the full picture to
									// tempPhotoFile when storage is mounted, so case 2 of
									// onActivityResult can start the crop straight away.
									intent.putExtra(MediaStore.EXTRA_OUTPUT,
											Environment.MEDIA_MOUNTED
													.equals(Environment
															.getExternalStorageState()) ? Uri
													.fromFile(tempPhotoFile)
													: ImageConstants.defaultOutputUri);
									intent.putExtra("return-data", true);
									startActivityForResult(intent, 2);
								} catch (final ActivityNotFoundException e) {
									Log.d("Splash",
											"cannot take picture", e);
								}
								break;
							}
							case 1: {
								final Intent intent = new Intent(
										Intent.ACTION_PICK);
								intent.setType("image/*");
								// The picked image comes back as a content Uri, and case 1 of
								// onActivityResult copies it into tempPhotoFile.
								startActivityForResult(intent, 1);
								break;
							}
							}
						}
					});

					final AlertDialog alert = builder.create();
					alert.show();
				
			}
		});
		
		// Tapping the photo preview opens the same chooser as photobtn, so the user can replace a
		// photo already chosen.
		photopick.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v) 
			{
				 final CharSequence[] items = {
						"Take Photo", 
						"Choose from Gallery","Cancel" 
					};
			 final AlertDialog.Builder builder = new AlertDialog.Builder(CreateSmartActivity.this);
			 builder.setTitle("Add Profile Photo..! ");
				builder.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int item) {
						switch (item) {
						case 0: {
							final Intent intent = new Intent(
									MediaStore.ACTION_IMAGE_CAPTURE);
							try {
								intent.putExtra(MediaStore.EXTRA_OUTPUT,
										Environment.MEDIA_MOUNTED
												.equals(Environment
														.getExternalStorageState()) ? Uri
												.fromFile(tempPhotoFile)
												: ImageConstants.defaultOutputUri);
								intent.putExtra("return-data", true);
								startActivityForResult(intent, 2);
							} catch (final ActivityNotFoundException e) {
								Log.d("Splash",
										"cannot take picture", e);
							}
							break;
						}
						case 1: {
							final Intent intent = new Intent(
									Intent.ACTION_PICK);
							intent.setType("image/*");
							startActivityForResult(intent, 1);
							break;
						}
						}
					}
				});

				final AlertDialog alert = builder.create();
				alert.show();
			}
		});
		
	}
}
