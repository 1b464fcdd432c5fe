/*
 * Declares an empty final class with no fields or methods.
 */
package com.lantedor.bookdoc.oldArch.reward;

final public class RewardFragment$12$$ExternalSyntheticBackport0
{
}
