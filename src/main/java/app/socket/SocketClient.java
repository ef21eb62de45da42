/*
 * Runs requests over short-lived TCP connections on one worker thread. Any thread calls enqueue,
 * which adds to the queue and wakes the worker. The worker polls each request, opens a socket, and
 * sends a frame: message id, CRC32, original length, sent length, then the body, zlib-compressed
 * when that is strictly shorter. It reads one reply frame in the same layout, verifies and
 * inflates it, closes the socket and reports through the request's MessageCallback. The socket and
 * stream fields are shared state used only by that worker between one request and the next.
 */
package app.socket;

import android.os.Message;

import com.jcraft.jzlib.ZInputStream;
import com.jcraft.jzlib.ZOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.CRC32;

public class SocketClient {

	/**
	 * Static switch for timing and message-id prints; false unless set elsewhere.
	 */
	public static boolean debug;

	public Thread thread = null;

	/**
	 * Loop condition of the worker; it must be true before the thread starts.
	 */
	public boolean running = false;

	/**
	 * Per-request connection state, reset to null after each request.
	 */
	public Socket socket = null;
	public OutputStream os = null;
	public InputStream is = null;

	public DataOutputStream dataOutput = null;
	public DataInputStream dataInput = null;

	/**
	 * Unbounded queue; any thread may add to it, and the worker polls it.
	 */
	public LinkedBlockingQueue<SocketRequest> queue = new LinkedBlockingQueue<SocketRequest>();
	/**
	 * Monitor the worker waits on when the queue is empty, and that enqueue notifies.
	 */
	public final Object lock = new Object();

	/**
	 * The request is added before notifying, so a worker woken by this call finds it in the queue.
	 */
	public void enqueue(SocketRequest req) {
		queue.add(req);
		synchronized (lock) {
			lock.notifyAll();
		}
	}

	/**
	 * Reads the whole zlib stream in 128-byte steps into a growing buffer; corrupt data surfaces
	 * as the rethrown IOException.
	 */
	public static byte[] inflate(byte[] data) throws IOException {
		InputStream in = null;
		ZInputStream zIn = null;
		DataInputStream dataInput = null;
		byte[] result = null;
		try {
			in = new ByteArrayInputStream(data);
			zIn = new ZInputStream(in);
			dataInput = new DataInputStream(zIn);

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[128];
			while (true) {
				int i = dataInput.read(buffer);
				if (i == -1) {
					break;
				}
				out.write(buffer, 0, i);
			}
			result = out.toByteArray();
			out.close();
			dataInput.close();
			zIn.close();
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
		return result;
	}

	/**
	 * Compresses at level 9 and keeps the result only when it is no longer than the input.
	 * Otherwise, or for an empty array, it returns the input array itself. The worker treats a
	 * body as compressed only when the result is strictly shorter.
	 */
	public static byte[] deflate(byte[] data) throws IOException {
		if (data.length <= 0) {
			return data;
		}
		ByteArrayOutputStream byteOutput = null;
		ZOutputStream zOutput = null;
		DataOutputStream dataOutput = null;
		byte[] ret = null;
		try {
			byteOutput = new ByteArrayOutputStream();
			zOutput = new ZOutputStream(byteOutput, 9);
			dataOutput = new DataOutputStream(zOutput);
			dataOutput.write(data);
			dataOutput.flush();
			zOutput.close();
			ret = byteOutput.toByteArray();
			byteOutput.close();
			if (ret.length <= data.length) {
				return ret;
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
		return data;
	}

	public class SocketWorker implements Runnable {

		// 循环读取数据，直到读到指定长度才会返回，缓冲区随实际到达的数据增长
		private byte[] readBody(DataInputStream in, int length) throws IOException {
			// A negative length read from the reply header is rejected rather than treated as
			// empty.
			if (length < 0) {
				throw new IOException("invalid body length: " + length);
			}
			// The buffer is capped at 8096 bytes, so a huge advertised length allocates nothing up
			// front; length 0 returns an empty array without reading.
			int chunk = Math.min(length, 8096);
			ByteArrayOutputStream out = new ByteArrayOutputStream(chunk);
			byte[] buffer = new byte[chunk];
			int remaining = length;
			while (remaining > 0) {
				// read may return fewer bytes than asked, so the loop runs until remaining reaches
				// zero. For example, 10000 bytes may arrive as 8096 then 1904, or in smaller
				// pieces.
				int readCount = in.read(buffer, 0, Math.min(buffer.length, remaining));
				if (readCount == -1) {
					throw new EOFException();
				}
				out.write(buffer, 0, readCount);
				remaining -= readCount;
			}
			return out.toByteArray();
		}

		@Override
		public void run() {
			// Each outer pass drains the queue, then waits in finally; an exception abandons only
			// the current request, and the next pass handles those still queued.
			while (running) {
				SocketRequest request = null;
				try {
					// step1、从消息队列里获取一个消息，队列为空时进入等待
					while ((request = queue.poll()) != null) {
						// A new socket per request: connect has a fixed 5 s limit, while
						// request.timeout limits each later read.
						socket = new Socket();
						long startTime = System.currentTimeMillis();
						socket.setTcpNoDelay(true);
						socket.setSendBufferSize(8096);
						socket.setReceiveBufferSize(8096);
						socket.setKeepAlive(true);
						socket.connect(new InetSocketAddress(request.getIp(), request
								.getPort()), 5000);
						if (debug) {
							long endTime = System.currentTimeMillis();
							System.out.println("socket连接耗时：" + (endTime - startTime)
									+ "ms");
						}
						socket.setSoTimeout(request.timeout);
						os = socket.getOutputStream();
						is = socket.getInputStream();
						dataOutput = new DataOutputStream(os);
						dataInput = new DataInputStream(is);

						// 发送数据
						long start = System.currentTimeMillis();
						CRC32 crc_send = new CRC32();
						byte[] sendBodyBytes = request.getBody();
						// Example: a 300-byte body that compresses to 120 bytes is framed as
						// msgId, CRC of those 120 bytes, 300, 120, then the 120 bytes; all ints
						// are big-endian.
						sendBodyBytes = deflate(sendBodyBytes);
						// 先发消息ID
						dataOutput.writeInt(request.getMsgId());
						// 发crc校验，如果使用压缩就校验压缩后的新数组，否则就校验原数组
						if (sendBodyBytes.length < request.getBody().length) {
							crc_send.update(sendBodyBytes);
							// getValue holds a 32-bit value in a long; the int cast keeps those
							// bits, matching what readInt yields on the other side.
							int crcCheck = (int) crc_send.getValue();
							dataOutput.writeInt(crcCheck);
						} else {
							crc_send.update(request.getBody());
							int crcCheck = (int) crc_send.getValue();
							dataOutput.writeInt(crcCheck);
						}
						if (debug) {
							System.out.println("短连接send msgId:0x"
									+ Integer.toHexString(request.getMsgId()));
						}
						// 发压缩前的body长度
						dataOutput.writeInt(request.getBody().length);
						// 如果使用了压缩，发送端也要发送压缩后的数组长度
						if (sendBodyBytes.length < request.getBody().length) {
							dataOutput.writeInt(sendBodyBytes.length);
							// 接下来发送body
							dataOutput.write(sendBodyBytes);
						} else {
							dataOutput.writeInt(request.getBody().length);
							dataOutput.write(request.getBody());
						}
						dataOutput.flush();

						long end = System.currentTimeMillis();

						if (debug) {
							System.out.println("socket发送数据耗时：" + (end - start) + "ms");
						}

						// 接收数据
						int msgId = dataInput.readInt();
						long receiveTime = System.currentTimeMillis();

						if (debug) {
							System.out.println("socket等待时间：" + (receiveTime - end) + "ms");
						}
						// 校验消息完整性
						CRC32 crc_receive = new CRC32();
						// The reply uses the same header: id, CRC over the bytes sent, original
						// length, sent length.
						int crcCheck2 = dataInput.readInt();
						// 接收原始消息长度
						int length_src = dataInput.readInt();
						// 发送过来的数组长度，如果不压缩，和原始长度一样
						int length_send = dataInput.readInt();
						if (debug) {
							System.out.println("短连接receive msgId:0x"
									+ Integer.toHexString(msgId));
						}

						// 如果压缩后的长度比原始数组长度小，说明服务器端进行了压缩
						byte[] bodyByte = null;
						boolean checkPass = true;
						if (length_send < length_src) {
							// 循环读取数据，直到读到指定长度才会返回
							bodyByte = readBody(dataInput, length_send);
							crc_receive.update(bodyByte);
							int calcCrc = (int) crc_receive.getValue();

							// 校验数据完整性
							if (calcCrc == crcCheck2) {
								checkPass = true;
								// The CRC covers the compressed bytes, so it is checked before
								// inflating.
								bodyByte = inflate(bodyByte);
							} else {
								checkPass = false;
							}
						} else {
							// 如果没有压缩，创建数组长度为原始数组长度
							// 循环读取数据，直到读到指定长度才会返回
							bodyByte = readBody(dataInput, length_src);
							crc_receive.update(bodyByte);
							int calcCrc = (int) crc_receive.getValue();

							// 校验数据完整性
							if (calcCrc == crcCheck2) {
								checkPass = true;
							} else {
								checkPass = false;
							}
						}

						// The connection is closed and the fields nulled before the callback runs,
						// so the finally block finds nothing left to close.
						if (dataOutput != null) {
							dataOutput.close();
							dataOutput = null;
						}
						if (dataInput != null) {
							dataInput.close();
							dataInput = null;
						}
						if (socket != null) {
							socket.close();
							socket = null;
						}
						// 完成请求

						final Message msg = Message.obtain();
						msg.obj = bodyByte;
						// Callbacks run on this worker thread, so the next queued request waits
						// until they return.
						if (checkPass) {
							msg.what = msgId;
							if (request.getCallback() != null) {
								request.getCallback().onSuccess(msg);
							}
						} else {
							// A CRC mismatch reports -1, with the request's own id in arg1 and the
							// unverified body in obj.
							msg.what = -1;
							msg.arg1 = request.getMsgId();
							if (request.getCallback() != null) {
								request.getCallback().onFailure(msg);
							}
						}
					}
				} catch (SocketException e2) {
					if (debug) {
						System.err.println("出错的消息id：0x"
								+ Integer.toHexString(request.getMsgId()));
					}
					e2.printStackTrace();
					final Message msg = Message.obtain();
					msg.obj = null;
					if (request.getMsgId() == 4112) {
						msg.what = 4112;
					} else {
						msg.what = -1;
					}
					if (e2 instanceof ConnectException) {
						msg.what = -4;
					}
					msg.arg1 = request.getMsgId();
					if (request.getCallback() != null) {
						request.getCallback().onFailure(msg);
					}
				} catch (Exception e) {
					final Message msg = Message.obtain();
					msg.obj = null;
					if (request.getMsgId() == 4112) {
						msg.what = 4112;
					} else {
						msg.what = -2;
					}
					if (e instanceof SocketTimeoutException) {
						msg.what = -3;
					}
					e.printStackTrace();
					if (debug) {
						System.err.println("出错的消息id：0x"
								+ Integer.toHexString(request.getMsgId()));
					}
					msg.arg1 = request.getMsgId();
					if (request.getCallback() != null) {
						request.getCallback().onFailure(msg);
					}
				} finally {
					if (dataOutput != null) {
						try {
							dataOutput.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
						dataOutput = null;
					}
					if (dataInput != null) {
						try {
							dataInput.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
						dataInput = null;
					}
					if (socket != null) {
						try {
							socket.shutdownInput();
							socket.shutdownOutput();
							socket.close();
						} catch (IOException e) {
						}
						socket = null;
					}
					// The emptiness check and the wait share the lock that enqueue notifies under,
					// so a request added right after the check still wakes this wait; an interrupt
					// just ends the wait.
					synchronized (lock) {
						try {
							// 队列里仍有消息时不等待，避免错过处理期间入队的消息
							if (queue.isEmpty()) {
								lock.wait();
							}
						} catch (InterruptedException e) {
						}
					}
				}
			}
		}
	}
}
