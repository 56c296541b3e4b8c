/*
 * Collects seven text fields and a photo for a school card, then hands them to
 * SchoolIdViewActivity. The photo comes from the camera (request 2) or a gallery pick (request 1)
 * and lands in tempFile. It is then sent to CropingPictureActivity (request 3), and only a crop
 * result carrying a path shows the photo and sets imageSelected. The submit button checks the
 * fields in order and starts the view screen only when imageSelected is true, passing the text and
 * tempFile's absolute path as extras. tempFile is chosen and cleared in onCreate, so the photo
 * listeners and onActivityResult depend on onCreate having run first.
 */
package selretor.fakeidcardmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.ImageConstants;

public class SchoolIdCreateActivity extends Activity {
    
	String schoolName,name,dob,idNumber,className,address,mobileNumber;
	EditText schoolNameEdit,nameEdit,dobEdit,idNumberEdit,classEdit,addressEdit,mobileEdit;
	ImageView photoView;
	ImageButton photoButton,submitButton;
	
	/**
	 * Shared photo file for the whole flow: gallery bytes are copied into it, and the camera is
	 * pointed at it when external storage is mounted. The crop result is decoded from it, and its
	 * absolute path is passed on submit.
	 */
	private File tempFile = null;
	private ImageView backView;
	/**
	 * Set only when the crop step returns a path; submit refuses to continue while it is false.
	 */
	boolean imageSelected=false;
	
	/**
	 * Passes tempFile's path and a 200x200 square (2:2 aspect) request to the crop screen. Request
	 * code 3 routes its result to the crop branch of onActivityResult. Calling this before
	 * onCreate has set tempFile would throw a NullPointerException.
	 */
	private void startCropActivity() {
		Intent intent = new Intent(SchoolIdCreateActivity.this,CropingPictureActivity.class);
		intent.putExtra("image-path",tempFile.getPath());
		intent.putExtra("scale", true);
	    intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
		intent.putExtra("aspectX", 2);
		intent.putExtra("aspectY", 2);
		startActivityForResult(intent, 3);
	}
	
	/**
	 * Copies in 1024-byte chunks until read returns -1, writing only the count actually read. A
	 * 2500-byte stream therefore becomes writes of 1024, 1024 and 452 bytes. Neither stream is
	 * closed here; the caller owns both.
	 */
	public static void copyStream(InputStream in, OutputStream out) throws IOException {
			byte[] buffer = new byte[1024];
			while (true) {
				int count = in.read(buffer);
				if (count == -1)
					break;
				out.write(buffer, 0, count);
			}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			// Cancelled or failed results are ignored for every request code, so the previous
			// photo state is left unchanged.
			if (resultCode != RESULT_OK)
				return;
			switch (requestCode) {
				// picked from gallery
				case 1:
					// Both streams are resources of the try, so they close before the catch runs.
					// A null data Intent or an unreadable Uri throws during resource setup and is
					// only logged, and the crop screen is then not started.
					try (InputStream in = getContentResolver().openInputStream(data.getData());
							FileOutputStream out = new FileOutputStream(tempFile)) {
						copyStream(in, out);
						startCropActivity();
					} catch (Exception e) {
						Log.e("MainActivity", "Error while creating temp file", e);
					}
					break;
				// taken with camera
				case 2:
				    
					// No copy is needed because the camera Intent asked to write straight into
					// tempFile, or into the fallback Uri when storage is not mounted.
					startCropActivity();
					break;
				// returned from cropping
				case 3:
					// Only the presence of the returned path is checked; the bitmap itself is
					// always decoded from tempFile.
					String croppedPath = data.getStringExtra("image-path");
					if (croppedPath != null) {
						Bitmap bmp = BitmapFactory.decodeFile(tempFile.getPath());
						photoView.setVisibility(View.VISIBLE);
						photoView.setImageBitmap(bmp);
						imageSelected=true;
					}
					else
						return;
			}
			// Reached for requests 1 and 2 and for a crop that returned a path; a crop without a
			// path returns early and skips this call.
			super.onActivityResult(requestCode, resultCode, data);
	}
	
	
	@Override
	public void onBackPressed() {
	    // CLEAR_TOP finishes the activities above an existing MainActivity in the task instead of
	    // stacking a new copy on top.
	    Intent intent2=new Intent(SchoolIdCreateActivity.this,MainActivity.class);
	    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent2);
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_school_id);
		
		  schoolNameEdit= (EditText) findViewById(R.id.editText1);
		  nameEdit= (EditText) findViewById(R.id.editText2);
		  dobEdit= (EditText) findViewById(R.id.editText3);
		  idNumberEdit= (EditText) findViewById(R.id.editText4);
		  classEdit=(EditText) findViewById(R.id.editText5);
		  addressEdit= (EditText) findViewById(R.id.editText6);
		  mobileEdit= (EditText) findViewById(R.id.editText7);
		  submitButton=(ImageButton) findViewById(R.id.imageButton1); 
		  photoView= (ImageView) findViewById(R.id.imageView1);
		  photoButton= (ImageButton) findViewById(R.id.imageButton2);
		  backView=(ImageView) findViewById(R.id.back);

			backView.setOnClickListener(new View.OnClickListener() {


				@Override
				public void onClick(View v) {
					Intent intent=new Intent(SchoolIdCreateActivity.this,Splash.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);

				}
			});
		  
		   submitButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
               // Fields are checked top to bottom, and only the first empty one is reported.
               // Whitespace counts as content, so "  " (length 2) passes.
               if(schoolNameEdit.getText().toString().length()==0){
					Toast.makeText(getApplicationContext(), "School Name is Required..!", Toast.LENGTH_SHORT).show();
				}
				else if(nameEdit.getText().toString().length()==0){
					Toast.makeText(getApplicationContext(), "Student Name is Required..!", Toast.LENGTH_SHORT).show();
				}
               else if(dobEdit.getText().toString().length()==0){
					Toast.makeText(getApplicationContext(), "Date of Birth  is Required..!", Toast.LENGTH_SHORT).show();
				}
               else if(idNumberEdit.getText().toString().length()==0){
					Toast.makeText(getApplicationContext(), "Id Number is Required..!", Toast.LENGTH_SHORT).show();
				}
               else if(classEdit.getText().toString().length()==0){
					Toast.makeText(getApplicationContext(), "Class Name is Required..!", Toast.LENGTH_SHORT).show();
				}
               else if(addressEdit.getText().toString().length()==0){
					Toast.makeText(getApplicationContext(), "Address is Required..!", Toast.LENGTH_SHORT).show();
				}
               else if(mobileEdit.getText().toString().length()==0){
					Toast.makeText(getApplicationContext(), "Mobile Number is Required..!", Toast.LENGTH_SHORT).show();
				}
				else{
					schoolName=schoolNameEdit.getText().toString();
					name=nameEdit.getText().toString();
					dob=dobEdit.getText().toString();
					idNumber=idNumberEdit.getText().toString();
					className=classEdit.getText().toString();
					address=addressEdit.getText().toString();
					mobileNumber=mobileEdit.getText().toString();
					
					
					// The text fields are copied to the String members first, but the view screen
					// starts only once a crop has set imageSelected.
					if(imageSelected){
						Intent i=new Intent(SchoolIdCreateActivity.this,SchoolIdViewActivity.class);
					    // These keys must match the ones SchoolIdViewActivity reads with
					    // getStringExtra, where each result is passed to toString, so a missing
					    // key fails there.
					    i.putExtra("sname",schoolName);
					    i.putExtra("name",name);
					    i.putExtra("dob",dob);
					    i.putExtra("idno",idNumber);
					    i.putExtra("clas",className);
					    i.putExtra("add",address);
					    i.putExtra("mno",mobileNumber);
					    i.putExtra("pa",tempFile.getAbsolutePath());
					    
					    startActivity(i);
					}
					else{
						Toast.makeText(getApplicationContext(), "You have not selected any image", Toast.LENGTH_SHORT).show();
					}
					
					
				}
				
			}
		});
		
	    				
		// The external location is used when mounted so the camera app can write to it through a
		// file Uri; otherwise the app's private files directory is used.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			tempFile = new File(
			 Environment.getExternalStorageDirectory(),"temp.jpg");
			
		}
		else {
			tempFile = new File(getFilesDir(), "temp.jpg");
			
		}
		// Deleting a leftover file prevents a photo from an earlier session from appearing before
		// a new one is taken or picked.
		if (tempFile.exists())
		tempFile.delete();
		
		photoButton.setOnClickListener(new View.OnClickListener() {
	    	
	    	@Override
			public void onClick(View v) {
	    		
	    		final CharSequence[] items = { "Take Photo", "Choose from Gallery", "Cancel" };  
	    		AlertDialog.Builder builder = new AlertDialog.Builder(SchoolIdCreateActivity.this);
	    		builder.setTitle("Add Profile Photo..! ");
	    		builder.setItems(items, new DialogInterface.OnClickListener() {
	    		    
	    			@Override
	    		    public void onClick(DialogInterface dialog, int item) {
	    				
					   // Index 2 ("Cancel") has no case, so choosing it just closes the dialog.
					   switch (item) {
					   case 0:
						   
						   Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							// If no app handles ACTION_IMAGE_CAPTURE, startActivityForResult
							// throws ActivityNotFoundException, which is only logged.
							try {
								Uri uri = null;
								if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
									uri = Uri.fromFile(tempFile);
								else
									uri = ImageConstants.defaultOutputUri;
								takePicture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
								takePicture.putExtra("return-data", true);
								startActivityForResult(takePicture, 2);
							} catch (ActivityNotFoundException e) {
								Log.d("MainActivity", "cannot take picture", e);
							}

						   break;
					   case 1:
						   
						   Intent pickPhoto = new Intent(Intent.ACTION_PICK);
						    pickPhoto.setType("image/*");
						   	startActivityForResult(pickPhoto, 1);
						   break;
					   	}
	    		    }
	    		});
	    		builder.create().show();
	    		  
				
				
			}
		});
	    	
	    	
	    	
	    	
	    	
		  // Tapping the photo preview opens the same chooser as photoButton with identical request
		  // codes, so both paths feed the same onActivityResult branches.
		  photoView.setOnClickListener(new View.OnClickListener() {
				
				
				@Override
				public void onClick(View v) {
		    		
		    		final CharSequence[] items = { "Take Photo", "Choose from Gallery", "Cancel" };  
		    		AlertDialog.Builder builder = new AlertDialog.Builder(SchoolIdCreateActivity.this);
		    		builder.setTitle("Add Profile Photo..! ");
		    		builder.setItems(items, new DialogInterface.OnClickListener() {
		    		    
		    			@Override
		    		    public void onClick(DialogInterface dialog, int item) {
		    				
						   switch (item) {
						   case 0:
							   
							   Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
								try {
									Uri uri = null;
									if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
										uri = Uri.fromFile(tempFile);
									else
										uri = ImageConstants.defaultOutputUri;
									takePicture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
									takePicture.putExtra("return-data", true);
									startActivityForResult(takePicture, 2);
								} catch (ActivityNotFoundException e) {
									Log.d("MainActivity", "cannot take picture", e);
								}

							   break;
						   case 1:
							   
							   Intent pickPhoto = new Intent(Intent.ACTION_PICK);
							    pickPhoto.setType("image/*");
							   	startActivityForResult(pickPhoto, 1);
							   break;
						   	}
		    		    }
		    		});
		    		builder.create().show();
		    		  
					
				}
			});
	    	

		
	}
}
