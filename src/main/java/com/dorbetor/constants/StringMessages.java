package com.dorbetor.constants;

/**
 * This class - as the name indicates - serves the purpose of string lookups.
 */
public class StringMessages {

   /**
    * Android package names, so they must match the installed wallet apps exactly or lookups by
    * package will fail.
    */
   public static final String Boost_PACKAGE_NAME = "my.com.myboost";
   public static final String TnG_PACKAGE_NAME = "my.com.tngdigital.ewallet";
   /**
    * User-facing messages shared across callers; changing the wording changes what is shown.
    */
   public static final String STR_DECODING_HAS_BEEN_FAILED = "Decoding operation failed with an unexpected error";
   public static final String STR_EMPTY_TRANSACTION_INFO = "Transaction information is empty";
   public static final String SHOPEE_PACKAGE_NAME  = "com.shopee.my";
   public static final String STR_OK = "OK";
}
