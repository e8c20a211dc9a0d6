/*
 * Static helpers for an Android app: number and size formatting, null-tolerant string handling,
 * date arithmetic, device storage and RAM readings, CPU sampling, and zoom animation loading.
 * Storage sizes come from StatFs on the data directory and on external storage, and external
 * figures depend on the mount check. getMemoryInfo gathers the storage figures into one map. RAM
 * and CPU figures come from running a shell child process and parsing /proc/meminfo or /proc/stat
 * by position. Apart from three process-wide static strings for service optimizer settings, the
 * methods share no state, so they can be called in any order.
 */
package com.renratro.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.renratro.quick.toucher.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class StringUtil {
	/**
	 * Process-wide settings that stay null until set; they are public, so callers can also write
	 * them without the setters.
	 */
	public static String serviceOptimizerFlag;
	public static String serviceOptimizerIntevalTime;
	public static String serviceOptimizerLimitMemory;
	
	/**
	 * Groups digits by threes with no fraction, so "1234567.89" becomes "1,234,568" under
	 * DecimalFormat's default half-even rounding. Null or empty input gives "", and non-numeric
	 * input throws NumberFormatException from Double.parseDouble.
	 */
	public static String moneyFormatStr(String moneyStr){
		String result = "";
		if(moneyStr==null || "".equals(moneyStr)){
			return result;
		}else{
			double money = Double.parseDouble(moneyStr);
			DecimalFormat df=new DecimalFormat("#,###,###,###,###,###");
			result=df.format(money);
		}
		return result;
	}
	/**
	 * Uses the same grouping for an int, so 1234567 becomes "1,234,567"; the int goes through a
	 * string on its way to a double.
	 */
	public static String moneyFormatint(int moneynum){
		double money = Double.parseDouble(""+moneynum);
		DecimalFormat df=new DecimalFormat("#,###,###,###,###,###");
		String result=df.format(money);
		
		return result;
	}
	
	/**
	 * Strips leading and trailing characters at or below the space code point, as String.trim
	 * does, but maps null to "". The same instance comes back when nothing is stripped. For
	 * example, "  ab " gives st 2 and len 4, so substring(2, 4) returns "ab".
	 */
	public static String trim(String s) {
        if (s == null) {
            return "";
        }
        int st = 0;
        char[] val = s.toCharArray();
        int count = val.length;
        int len = count;
        
        while ((st < len) && (val[st] <= ' ')) {
            st++;
        }
        while ((st < len) && (val[len - 1] <= ' ')) {
            len--;
        }
        return (st > 0 || len < count) ? s.substring(st, len) : s;
    }
	/**
	 * Divides by 1024 at most twice with integer truncation and labels the result KB or MB; values
	 * under 1024 get no label. For example, 5368709120 becomes 5242880, then 5120, which gives
	 * "5,120MB", and 1023 gives "1,023".
	 */
	public static String FormatSize(long filesize){
		String resultSize = null;
		
		if (filesize >= 1024){
			resultSize = "KB";
			filesize /= 1024;
		}	
		
		if (filesize >= 1024){
			resultSize = "MB";
			filesize /= 1024;		
		}	
		
		StringBuilder resultBuffer = new StringBuilder(Long.toString(filesize));
		
		// Commas are inserted right to left, so each insert lands left of the positions still to
		// come and those indexes stay valid; i > 0 keeps a comma off the front.
		for (int i = resultBuffer.length() -3 ; i > 0 ; i -= 3){
			resultBuffer.insert(i, ',');
		}
		
		if (resultSize != null)
			resultBuffer.append(resultSize);
		
		return resultBuffer.toString();
		
	}
	/**
	 * Makes the same two truncating divisions as FormatSize but returns bare digits with no unit
	 * or grouping, so 2048 gives "2" and 3145728 gives "3".
	 */
	public static String gettSize(long filesize){
		if (filesize >= 1024){
			filesize /= 1024;
		}	
		
		if (filesize >= 1024){
			filesize /= 1024;		
		}	
		
		StringBuilder resultBuffer = new StringBuilder(Long.toString(filesize));
		
		return resultBuffer.toString();
	}
	/**
	 * Values under 1024 come back as plain digits with no unit. A value one division under 1024 is
	 * labelled KB and cut by fixPrecision(String, int): 1536 gives 1.5, and "1.5" at precision 1
	 * becomes "1KB". Larger values are divided twice, labelled MB and given two decimals by
	 * "####.00", so 1572864 gives "1.50MB". A third division, at 1024 MB or more, gives GB.
	 */
	public static String getByteToGigaFormatSize(long paramSize) {
		
	    String rtnNum = String.valueOf(paramSize);
	    String postfix = "KB";
	    float result = paramSize;

	    if(result >= 1024) {
	        result = result/1024;
	        if(result >= 1024) {
	            postfix = "MB";
	            result = result/1024;
	                String resultTrans1 = String.valueOf(result);
	            String resultTrans2 = String.valueOf(com.renratro.util.StringUtil.fixPrecision(Double.parseDouble(""+resultTrans1),"####.00"));
	        
	            rtnNum = ""+resultTrans2+""+postfix+"";
	            if(result >= 1024) {
	                postfix = "GB";
	                result = result/1024;
	                    String resultTrans3 = String.valueOf(result);
	                String resultTrans4 = String.valueOf(com.renratro.util.StringUtil.fixPrecision(Double.parseDouble(""+resultTrans3 + ""),"####.00"));
	            
	                rtnNum = ""+resultTrans4+""+postfix+"";
	            }
	        }
	        else{
	            String resultTrans5 = String.valueOf(result);

	            String resultTrnas6 =  String.valueOf(com.renratro.util.StringUtil.fixPrecision(resultTrans5,1));
	        
	            rtnNum = ""+resultTrnas6+""+postfix+"";
	        }
	    }
	    
	    return rtnNum;
	}
	
	/**
	 * True only when the storage state is MEDIA_MOUNTED; a read-only mount reports a different
	 * state, so it counts as unavailable.
	 */
	public static boolean IsExternalMemoryAvailable()
	{
		String strMemoryStatus = Environment.getExternalStorageState();
		return strMemoryStatus.equals(Environment.MEDIA_MOUNTED) ? true:false; 
	}
	 
	/**
	 * Gives the total bytes of the filesystem that holds the data directory, as block count times
	 * block size. Both values are widened to long before they are multiplied, so the product does
	 * not overflow int.
	 */
	public static long GetTotalInternalMemorySize()
	{
		long lResult = -1;	
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long totalBlocks = stat.getBlockCount();
		lResult = totalBlocks * blockSize;	
		return lResult;
	}
	
	/**
	 * Counts available blocks, which leave out the blocks reserved for root, so this is the space
	 * an app can use.
	 */
	public static long GetAvailableInternalMemorySize()
	{
		long lResult = -1;		
		File path = Environment.getDataDirectory();
		
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		lResult = availableBlocks * blockSize;
		return lResult;
	}
	
	/**
	 * Returns -1 when external storage is not mounted, and otherwise total bytes, as for internal
	 * storage.
	 */
	public static long GetTotalExternalMemorySize()
	{
		long lResult = -1;
		if(IsExternalMemoryAvailable()){
			
		File path = Environment.getExternalStorageDirectory();
		
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long totalBlocks = stat.getBlockCount();
		lResult = totalBlocks * blockSize;
		
		}
		return lResult;
	}
	
	/**
	 * Returns -1 when external storage is not mounted, and otherwise the bytes available to the
	 * app.
	 */
	public static long GetAvailableExternalMemorySize()
	{
		long lResult = -1;
		if(IsExternalMemoryAvailable()){
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			lResult = availableBlocks * blockSize;
		}
		return lResult;
	}
	
	/**
	 * Each used figure is total minus available, and both are read again from StatFs instead of
	 * reusing the values put above. When external storage is not mounted, its three keys hold 0
	 * instead of the -1 the getters return.
	 */
	public static HashMap<String, Long> getMemoryInfo(){
		HashMap<String, Long> hm = new HashMap<String, Long>();
		
		hm.put("Total_Internal_MemorySize", GetTotalInternalMemorySize());
		hm.put("Available_Internal_MemorySize", GetAvailableInternalMemorySize());
		hm.put("Used_Internal_MemorySize", GetTotalInternalMemorySize() - GetAvailableInternalMemorySize());
		
		if(IsExternalMemoryAvailable()){
			hm.put("Total_External_MemorySize", GetTotalExternalMemorySize());
			hm.put("Available_External_MemorySize", GetAvailableExternalMemorySize());
			hm.put("Used_External_MemorySize", GetTotalExternalMemorySize() - GetAvailableExternalMemorySize());
		} else {
			hm.put("Total_External_MemorySize", Long.valueOf(0));
			hm.put("Available_External_MemorySize", Long.valueOf(0));
			hm.put("Used_External_MemorySize", Long.valueOf(0));
		}
		
		return hm;
	}
	
	
	/**
	 * Values are taken by line position, not by label. The first lines must be MemTotal, MemFree,
	 * Buffers, Cached and SwapCached, in kB; a MemAvailable line before Buffers, as newer kernels
	 * list it, is skipped. All puts follow the parsing, so any failure returns an empty map.
	 */
	public static HashMap<String, String> getRamTotUsage(){
		Runtime runtime = Runtime.getRuntime();
		Process process = null;
		HashMap<String, String> hm = new HashMap<String, String>();
		
		try {
			String temp;
			int total_mem;
			int free_mem;
			int buffer_mem;
			int cached_mem;
			int used_mem;
			int swapCached;
			
			// 메소드 내에서 메모리를 읽어와서 처리할때
			String[] cmd = {"/system/bin/sh", "-c", "cat /proc/meminfo"}; // 메모리 얻는 명령어
			// cat /proc/meminfo 쉘에서 사용법 : total memory = MemTotal , free memory =MemFree , buffers memory = Buffers, cached memory=Cached 내용만 얻는다.
			process = runtime.exec(cmd);
			BufferedReader buffer = new BufferedReader(new InputStreamReader(process.getInputStream()));

			// Total Memory 
			temp = buffer.readLine();
			// Each line reads "Label:   value kB". Splitting on ':' and then on "kB" leaves the
			// padded number in element 0, which is trimmed when parsed; "MemTotal:   2048000 kB"
			// gives 2048000.
			String[] space_splite = temp.split(":");
			String[] space_splite2 = space_splite[1].split("kB");
			// free Memory 
			temp = buffer.readLine();
			String[] space2_splite = temp.split(":");
			String[] space2_splite2 = space2_splite[1].split("kB");
			// buffers memory 
			temp = buffer.readLine();
			if(temp.startsWith("MemAvailable")) temp = buffer.readLine();
			String[] space3_splite = temp.split(":");
			String[] space3_splite2 = space3_splite[1].split("kB");
			// cached memory 
			temp = buffer.readLine();
			String[] space4_splite = temp.split(":");
			String[] space4_splite2 = space4_splite[1].split("kB");
			//swapcached memory
			temp = buffer.readLine();
			String[] space5_splite = temp.split(":");
			String[] space5_splite2 = space5_splite[1].split("kB");

			total_mem = Integer.parseInt(space_splite2[0].trim());
			free_mem = Integer.parseInt(space2_splite2[0].trim());
			buffer_mem = Integer.parseInt(space3_splite2[0].trim());
			cached_mem = Integer.parseInt(space4_splite2[0].trim());
			swapCached = Integer.parseInt(space5_splite2[0].trim());
			
			// Used RAM is what remains after free, buffers, cached and swap-cached are taken out:
			// 2048000 - 500000 - 100000 - 400000 - 48000 = 1000000 kB.
			used_mem = (total_mem - free_mem - buffer_mem - cached_mem - swapCached);
			
			hm.put("RAM_TOT_MEMORY", Integer.toString(total_mem));
			hm.put("RAM_FREE_MEMORY", Integer.toString(free_mem));
			hm.put("RAM_BUFFERS_MEMORY", Integer.toString(buffer_mem));
			hm.put("RAM_CACHED_MEMORY", Integer.toString(cached_mem));
			hm.put("RAM_SWAPCACHED_MEMORY", Integer.toString(swapCached));
			
			hm.put("RAM_USE_MEMORY", Integer.toString(used_mem));
			// Adds up the same four parts, so RAM_USE_MEMORY plus this value equals
			// RAM_TOT_MEMORY, all in kB.
			hm.put("RAM_FREE_TOT_MEMORY", Integer.toString(free_mem + buffer_mem + cached_mem + swapCached));
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Ends the child and closes its streams, whether or not the read succeeded.
			if(process != null) process.destroy();
		}
		
		return hm;
	}
	
	
	
	
	



	/**
	 * Runs dumpsys meminfo and prints each output line to standard output until the stream ends;
	 * nothing is put into the returned map, so it is always empty.
	 */
	public static HashMap<String, String> getTestUsage(){
		String temp;
		Runtime runtime = Runtime.getRuntime();
		Process process = null;
		HashMap<String, String> hm = new HashMap<String, String>();
		
		System.out.println("-------getTestUsage()");
		try {
			String cmd = "dumpsys meminfo"; // 메모리 얻는 명령어
			process = runtime.exec(cmd);
			BufferedReader buffer = new BufferedReader(new InputStreamReader(process.getInputStream()));

			System.out.println("start-------getTestUsage()");
			while (true) {
				temp = buffer.readLine();
				if(temp == null){break;}
					System.out.println(temp);
			}
			System.out.println("end-------getTestUsage()");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(process != null) process.destroy();
		}
		
		return hm;
	}
	
	
	
	/**
	 * Reads the aggregate first line of /proc/stat once and prints it together with the idle share
	 * of user, nice, system and idle time; it returns nothing, and errors are only printed.
	 */
	public static void getCpuTotUsage(){
		Runtime runtime = Runtime.getRuntime();
		Process process = null;
		try {
			String temp;
			String[] temp_splite = null;
			float use;
			float nice;
			float system;
			float idle;
			float total_cpu;
			
			String[] cmd = {"/system/bin/sh", "-c", "cat /proc/stat"}; // CPU 사용량 얻는 명령어
			process = runtime.exec(cmd);
			BufferedReader buffer = new BufferedReader(new InputStreamReader(process.getInputStream()));

			temp = buffer.readLine();
			// The "cpu" label is followed by two spaces, so splitting on single spaces leaves an
			// empty token at index 1, and the four counters sit at indexes 2 to 5.
			temp_splite = temp.split("[ ]");
			use = Float.parseFloat(temp_splite[2]);
			nice = Float.parseFloat(temp_splite[3]);
			system = Float.parseFloat(temp_splite[4]);
			idle = Float.parseFloat(temp_splite[5]);
			// This is the idle percentage since boot: user 100, nice 0, system 50 and idle 850
			// give 100*850/1000 = 85.0.
			total_cpu = (100*idle)/(use+nice+system+idle);
			System.out.println("temp------------>"+temp);
			System.out.println("total_cpu------------>"+total_cpu);
			
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(process != null) process.destroy();
		}
	}
	
	
	
	
	
	
	
	/**
	 * With a dot present, precision is compared with len - index, the dot included. When precision
	 * is larger, zeros are added until the fraction has that many digits: "1.5" at 3 gives
	 * "1.500". Otherwise everything from the dot on is dropped: "1.5" at 1 or 2 gives "1". Without
	 * a dot, a positive precision adds a dot and that many zeros, so "7" at 2 gives "7.00". Null
	 * gives null.
	 */
	public static String fixPrecision(String aSrc, int aPrecisionSize)
    {
		
        String result = null;

        if (aSrc == null)
            return null;

        result = aSrc;

        int index = aSrc.lastIndexOf(".");
        if (index >= 0)
        {
             int len = aSrc.length();
             if(aPrecisionSize>(len - index))
             {
                 for (int i = len - index; i <= aPrecisionSize; i++)
                 {
                     result += '0';
                 }
             }
             else
             {
                 result = result.substring(0, index);
            }
        }
        else
        {
            if (aPrecisionSize > 0)
            {
                result += '.';
                for (int i = 0; i < aPrecisionSize; i++)
                    result += '0';
            }
        }

        return result;
    }
	
	/**
	 * Returns null when the pattern is null or empty; otherwise 1.5 with "####.00" gives "1.50".
	 */
	public static String fixPrecision(double aSrc,String aFormat)
    {
            String s = null;

            if(aFormat != null && !"".equals(aFormat))
            {
                    java.text.DecimalFormat newFormat = new java.text.DecimalFormat(aFormat);
                    s = newFormat.format(aSrc);
    }

            return s;
    }
	
	 public static String nvl(String str){
	        return ((str == null)? "" : str);
	    }
	    
	 /**
	  * Maps null and the literal text "null" to "0"; an empty string passes through unchanged.
	  */
	 public static String nvlIfZero(String str){
	        return ((str == null || str.equals("null"))? "0" : str);
	    }

	public static String getServiceOptimizerFlag() {
		return serviceOptimizerFlag;
	}

	public static void setServiceOptimizerFlag(String serviceOptimizerFlag) {
		StringUtil.serviceOptimizerFlag = serviceOptimizerFlag;
	}

	public static String getServiceOptimizerIntevalTime() {
		return serviceOptimizerIntevalTime;
	}

	public static void setServiceOptimizerIntevalTime(
			String serviceOptimizerIntevalTime) {
		StringUtil.serviceOptimizerIntevalTime = serviceOptimizerIntevalTime;
	}

	public static String getServiceOptimizerLimitMemory() {
		return serviceOptimizerLimitMemory;
	}

	public static void setServiceOptimizerLimitMemory(
			String serviceOptimizerLimitMemory) {
		StringUtil.serviceOptimizerLimitMemory = serviceOptimizerLimitMemory;
	}
	
	/**
	 * Both strings must be yyyyMMdd. They are parsed as midnight in the default time zone, and
	 * text that cannot be parsed throws ParseException.
	 */
	public static final int diffDays(String from, String to) throws ParseException {
    	SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		
		Date fromDate = format.parse(from);
		Date toDate = format.parse(to);
		
		return diffDays(fromDate, toDate);
    }
    
    public static final int diffDays(Date from, Date to) {
        // The span is taken on the local wall clock, so a daylight-saving change between the two
        // dates does not cost or add an hour. Integer division truncates toward zero, so a
        // 23-hour span counts as 0 days. The result is negative when to is before from.
        TimeZone zone = TimeZone.getDefault();
        long shift = zone.getOffset(to.getTime()) - zone.getOffset(from.getTime());
        return (int) ((diffTimes(from, to) + shift) / (1000 * 60 * 60 * 24));
    }
    
    /**
     * Gives the raw millisecond difference, which is negative when to is before from.
     */
    public static final long diffTimes(Date from, Date to) {
        return to.getTime() - from.getTime();
    }
    
    public static String currentDay(){
    		// Each call builds its own formatter, so no SimpleDateFormat instance is shared
    		// between threads; the date uses the default time zone.
    		SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMdd");
        	Date todayDate = new java.util.Date();
        	String currentDate = formatter.format(todayDate);
    	
    	return currentDate;
    }
    

    
	public static int randomNumber(){
		double num = Math.random();
		// Math.random lies in [0, 1), so num * 5 truncates to 0 through 4, and the result runs
		// from 1 to 5 inclusive.
		int result = (int)(num * 5) + 1;
		
		return result;
	}
    
	/**
	 * RESTART mode has an effect only if a repeat count is set in the animation resource or later
	 * by the caller.
	 */
	public static Animation animatZoomCenterToCenter(Context ctx){
		Animation ani = AnimationUtils.loadAnimation(ctx, R.anim.zoom_from_center);
		ani.setRepeatMode(Animation.RESTART);
		return ani;
	}

	/**
	 * Loads the zoom-from-right resource the same way as the center variant.
	 */
	public static Animation animatZoomRightToCenter(Context ctx){
		Animation ani = AnimationUtils.loadAnimation(ctx, R.anim.zoom_from_right);
		ani.setRepeatMode(Animation.RESTART);
		return ani;
	}
	
	/**
	 * Loads the zoom-from-left resource the same way as the center variant.
	 */
	public static Animation animatZoomLeftToCenter(Context ctx){
		Animation ani = AnimationUtils.loadAnimation(ctx, R.anim.zoom_from_left);
		ani.setRepeatMode(Animation.RESTART);
		return ani;
	}
	
	/**
	 * Loads the zoom-from-bottom resource the same way as the center variant.
	 */
	public static Animation animatZoomBottomToCenter(Context ctx){
		Animation ani = AnimationUtils.loadAnimation(ctx, R.anim.zoom_from_bottom);
		ani.setRepeatMode(Animation.RESTART);
		return ani;
	}
	
	/**
	 * Loads the zoom-from-top resource the same way as the center variant.
	 */
	public static Animation animatZoomTopToCenter(Context ctx){
		Animation ani = AnimationUtils.loadAnimation(ctx, R.anim.zoom_from_top);
		ani.setRepeatMode(Animation.RESTART);
		return ani;
	}

}
